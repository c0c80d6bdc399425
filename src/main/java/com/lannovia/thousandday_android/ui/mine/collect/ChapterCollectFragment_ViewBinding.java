/*
 * Ties ChapterCollectFragment to its inflated view: the constructor finds R.id.recyclerView in
 * source as an XRecyclerView and assigns it to the fragment's recyclerView field. unbind nulls
 * that field and its own target; calling unbind twice throws IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.mine.collect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ChapterCollectFragment_ViewBinding implements Unbinder {
  private ChapterCollectFragment target;

  @UiThread
  public ChapterCollectFragment_ViewBinding(ChapterCollectFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
