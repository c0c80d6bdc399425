/*
 * Connects CoursePlanFragment's recyclerView field to the view with that id under the given root,
 * and unbind sets it back to null; a second unbind throws IllegalStateException because target is
 * already cleared.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CoursePlanFragment_ViewBinding implements Unbinder {
	private CoursePlanFragment target;

	@UiThread
	public CoursePlanFragment_ViewBinding(CoursePlanFragment target, View source) {
		this.target = target;

		// Throws if the root holds no view with this id or it is not an XRecyclerView.
		target.recyclerView = Utils.findRequiredViewAsType(source,
				R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CoursePlanFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
	}
}
