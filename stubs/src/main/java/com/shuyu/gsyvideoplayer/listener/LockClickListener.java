// Stands in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer, not served by any registry); decodes nothing.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
