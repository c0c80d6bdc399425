/*
 * Modal loading indicator: a full-width dialog with an animated GIF and a caption. All setup
 * happens in the constructor, so setContent can be called right after construction.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannovia.thousandday_android.R;

import app.util.ScreenUtils;

public class LoadingDialog extends Dialog {
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private Context context;

    public LoadingDialog(Context context) {
        // Uses the MyDialog1 style, not the MyDialog style used by the other dialogs here.
        super(context, R.style.MyDialog1);
        this.context = context;
        initView();
    }

    private void initView() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(
                R.layout.view_loading_dialog, null);
        ButterKnife.bind(this, view);

        // Glide decodes the loading drawable as an animated GIF, and with(context) ties the
        // request to that context's lifecycle.
        Glide.with(context).asGif().load(R.drawable.loading).into(ivLoading);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        // Only outside touches are blocked here.
        setCanceledOnTouchOutside(false);
        setContentView(view, layoutParams);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }
}
