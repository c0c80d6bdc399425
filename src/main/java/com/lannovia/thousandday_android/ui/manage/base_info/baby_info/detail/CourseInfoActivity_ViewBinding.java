/*
 * Wires CourseInfoActivity's seven TextView fields and its two clickable views to the layout,
 * sending taps on tv_download and tv_preview to onViewClicked. unbind clears the fields and
 * listeners and works only once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CourseInfoActivity_ViewBinding implements Unbinder {
	private CourseInfoActivity target;

	private View downloadView;
	private View previewView;

	@UiThread
	public CourseInfoActivity_ViewBinding(CourseInfoActivity target) {
		// Without an explicit root, views are looked up in the window's decor view, which holds
		// the whole activity layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CourseInfoActivity_ViewBinding(CourseInfoActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is missing or the view has another type, so a layout
		// mismatch fails at binding rather than as a later null field.
		target.tvTitle = Utils.findRequiredViewAsType(source,
				R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvCreatedName = Utils.findRequiredViewAsType(source,
				R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
		target.tvCreatedTime = Utils.findRequiredViewAsType(source,
				R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
		target.tvIteration = Utils.findRequiredViewAsType(source,
				R.id.tv_iteration, "field 'tvIteration'", TextView.class);
		target.tvSort = Utils.findRequiredViewAsType(source,
				R.id.tv_sort, "field 'tvSort'", TextView.class);
		target.tvInfo = Utils.findRequiredViewAsType(source,
				R.id.tv_info, "field 'tvInfo'", TextView.class);
		// tv_download is both a field and a click target, so it is found once as a plain View,
		// cast to TextView for the field, and kept in downloadView for unbind.
		view = Utils.findRequiredView(source,
				R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
		target.tvDownload = Utils.castView(view,
				R.id.tv_download, "field 'tvDownload'", TextView.class);
		downloadView = view;
		// DebouncingOnClickListener ignores quick repeat taps, so a double tap does not start two
		// permission requests or downloads.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		// tv_preview has no field in the activity; it is bound only for its click.
		view = Utils.findRequiredView(source,
				R.id.tv_preview, "method 'onViewClicked'");
		previewView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CourseInfoActivity target = this.target;
		// A second unbind finds target already null and throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvCreatedName = null;
		target.tvCreatedTime = null;
		target.tvIteration = null;
		target.tvSort = null;
		target.tvInfo = null;
		target.tvDownload = null;

		// Removing the listeners drops their hold on the activity, along with the cleared view
		// fields.
		downloadView.setOnClickListener(null);
		downloadView = null;
		previewView.setOnClickListener(null);
		previewView = null;
	}
}
