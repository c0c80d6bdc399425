/*
 * Shows a chapter introduction as HTML in a WebView. newInstance stores the HTML and an isTest
 * flag, and initData reads them back. Unless isTest is set, initData loads the HTML on a
 * transparent background, prefixing a style that turns paragraph text white when
 * AppConstants.isNightMode is on.
 */
package com.lannovia.thousandday_android.ui.course.course.chapter;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;

public class IntroductionFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;

    private View contentView;
    /**
     * Only applied in night mode; the rule targets p elements, so text outside paragraphs keeps
     * the WebView's default color.
     */
    private String htmlStyle = "<style>* p {color:#FFFFFF;}</style>";

    public static IntroductionFragment newInstance(String introduction, boolean isTest) {
        IntroductionFragment fragment = new IntroductionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("introduction", introduction);
        bundle.putBoolean("isTest", isTest);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        contentView = inflater.inflate(R.layout.fragment_introduction, container,false);
        return contentView;
    }

    @Override
    public void initData() {
        Bundle bundle = new Bundle(getArguments());
        String introduction = bundle.getString("introduction");
         boolean isTest = bundle.getBoolean("isTest");

        // A copy of the arguments is cleared after reading, so a second initData call still
        // gets the same introduction and isTest.
        bundle.clear();
        // When isTest is true nothing is loaded, so the WebView stays empty.
        if(!isTest) {

            // 0 is fully transparent, letting the page behind show through the WebView.
            webView.setBackgroundColor(0);
            webView.loadDataWithBaseURL(null, AppConstants.isNightMode ? htmlStyle + introduction : introduction, "text/html", "utf-8", null);

        }
    }

    @Override
    public View getScrollableView() {
        return contentView;
    }

    @Override
    public void lazyLoad() {

    }
}
