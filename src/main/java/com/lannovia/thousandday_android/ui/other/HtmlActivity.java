/*
 * Loads the page named by the "url" extra into a WebView with JavaScript and DOM storage enabled.
 * initData clears the title, so nothing stale shows until the WebChromeClient reports the page's
 * own title. The WebView is destroyed together with the activity.
 */
package com.lannovia.thousandday_android.ui.other;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;

import app.base.BaseActivity;

/**
 * Shows the web page given in the "url" extra (banner and activity links). Links open inside
 * the page, the title follows the page's title, and back steps back through the page history
 * first.
 */
public class HtmlActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public void initData() {
        setTitle("");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy; webView must not be used after this point.
        webView.destroy();
        super.onDestroy();
    }
}
