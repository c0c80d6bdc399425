// Stands in for the app vendor's row listener of the slidingbutton package (shipped inside their
// XRecyclerView build, which no registry serves).
package com.jcodecraeer.xrecyclerview.slidingbutton;

import android.view.View;

public interface IonSlidingViewClickListener {
    void onItemClick(View view, int position);

    void onDeleteBtnClick(View view, int position);
}
