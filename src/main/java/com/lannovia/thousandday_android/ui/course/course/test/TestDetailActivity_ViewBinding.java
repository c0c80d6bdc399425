/*
 * ButterKnife binding for TestDetailActivity. It assigns the five view fields and wires the
 * explanation, list, next and back views to onViewClicked through debouncing listeners. It keeps
 * those four views so unbind can detach their listeners. unbind clears everything and throws if it
 * is called a second time.
 */
package com.lannovia.thousandday_android.ui.course.course.test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

public class TestDetailActivity_ViewBinding implements Unbinder {
    private TestDetailActivity target;

    private View nextView;
    private View parsingView;
    private View testListView;
    private View backImgView;

    @UiThread
    public TestDetailActivity_ViewBinding(TestDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestDetailActivity_ViewBinding(final TestDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTestNum = Utils.findRequiredViewAsType(source, R.id.tv_test_num, "field 'tvTestNum'", TextView.class);
        // A view that is both a field and a click target is looked up once with findRequiredView
        // and then cast with castView, which throws if it is not a TextView. The description names
        // both uses, so an error for a missing id points to each.
        view = Utils.findRequiredView(source, R.id.tv_parsing, "field 'tvParsing' and method 'onViewClicked'");
        target.tvParsing = Utils.castView(view, R.id.tv_parsing, "field 'tvParsing'", TextView.class);
        parsingView = view;
        // Debouncing suppresses rapid repeated clicks, so a fast double tap on next is not handled
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_test_list, "field 'tvTestList' and method 'onViewClicked'");
        target.tvTestList = Utils.castView(view, R.id.tv_test_list, "field 'tvTestList'", TextView.class);
        testListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as NoScrollViewPager, so the layout must declare that class for vp_test or binding
        // throws.
        target.vpTest = Utils.findRequiredViewAsType(source, R.id.vp_test, "field 'vpTest'", NoScrollViewPager.class);
        // The back image is not a field of the activity; only its view is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        backImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TestDetailActivity target = this.target;
        // target doubles as the bound flag; it is cleared before the fields, so a second call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTestNum = null;
            target.tvParsing = null;
            target.tvTestList = null;
            target.tvNext = null;
            target.vpTest = null;
            // Removing the listeners drops the anonymous classes' references to the activity.
            this.parsingView.setOnClickListener(null);
            this.parsingView = null;
            this.testListView.setOnClickListener(null);
            this.testListView = null;
            this.nextView.setOnClickListener(null);
            this.nextView = null;
            this.backImgView.setOnClickListener(null);
            this.backImgView = null;
        }
    }
}
