// Stands in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer, not served by any registry); decodes nothing.
// The player's event callbacks that the app listens to.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Declares only three of the library's many player callbacks.
 */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
