/*
 * Caches the view built by the subclass and returns that same view on every onCreateView,
 * detaching it from any old parent first. The lazyLoaded flag joins two triggers, onResume and
 * setUserVisibleHint. lazyLoad fires on whichever first sees the page both resumed and visible,
 * and never again. showLoading and hideLoading manage one LoadingDialog at a time.
 */
package com.lannovia.thousandday_android.widget.viewPager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.lannovia.thousandday_android.widget.dialog.LoadingDialog;

import app.util.ScreenUtils;

/**
 * Page fragment for the HeaderViewPager screens. The content view is built once: createContentView,
 * then the bindings, then initView (which reads the arguments), initPresenter (whose first load
 * uses them) and initData in that order. lazyLoad runs once,
 * the first time the page is resumed while visible to the user.
 */
public abstract class BaseFragment extends ScrollableFragment {

    /**
     * Set before createContentView runs, so subclasses can inflate with them.
     */
    protected LayoutInflater inflater;
    protected ViewGroup container;

    private View contentView;
    private boolean lazyLoaded;
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        // A recreated view (after the pager dropped it) reuses the first one, so the hooks run once.
        if (contentView == null) {
            contentView = createContentView();
            ButterKnife.bind(this, contentView);
            initView();
            initPresenter();
            initData();
        }
        // The cached view may still sit in the previous container, and a view that already has a
        // parent cannot be attached again.
        ScreenUtils.removeFromParent(contentView);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded && getUserVisibleHint()) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page that becomes visible after it was resumed (swiped to) loads now.
        if (isVisibleToUser && !lazyLoaded && isResumed()) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    public void showLoading(Context context) {
        // Any open dialog is closed first, so two never stack.
        hideLoading();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
                loadingDialog = null;
            } catch (Exception ignore) { }
        }
    }

    /**
     * Called only from the first onCreateView, after inflater and container are set.
     */
    public abstract View createContentView();

    public void initPresenter() { }

    public void initView() { }

    public void initData() { }

    /**
     * Runs at most once per fragment instance.
     */
    public void lazyLoad() { }
}
