/*
 * Connects EquipmentListActivity's annotated fields and click handler to views in its layout, and
 * later disconnects them. The constructor finds each required view by id and casts it into the
 * activity field. It also puts listeners on the back and search views, and both listeners call
 * onViewClicked. unbind nulls those fields and removes the listeners, and it can succeed only
 * once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class EquipmentListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private EquipmentListActivity target;

    /**
     * Kept only so unbind can remove the listener from the back view.
     */
    private View view7f0a0078;

    private View view7f0a05a7;

    @UiThread
    public EquipmentListActivity_ViewBinding(EquipmentListActivity target) {
        // Searches the activity window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EquipmentListActivity_ViewBinding(final EquipmentListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not the stated type; the string names the
        // field in that error.
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.tvEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num, "field 'tvEquipmentNum'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        view7f0a0078 = view;
        // The debouncing listener ignores a click that comes right after another, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view7f0a05a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EquipmentListActivity target = this.target;
        // A second unbind fails here rather than reaching listener fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSearch = null;
        target.tvEquipmentNum = null;
        target.recyclerView = null;

        view7f0a0078.setOnClickListener(null);
        view7f0a0078 = null;
        view7f0a05a7.setOnClickListener(null);
        view7f0a05a7 = null;
    }
}
