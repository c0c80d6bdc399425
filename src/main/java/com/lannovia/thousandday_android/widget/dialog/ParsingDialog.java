/*
 * Bottom-sheet dialog that shows a title and an explanation, with the explanation prefixed by 解析：
 * and that prefix handed to SpannableUtil with a colour resource. It does not show itself: callers
 * fill it through showContent and call show.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

import app.util.ScreenUtils;
import app.util.SpannableUtil;

/**
 * 解析弹窗
 */
public class ParsingDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private Context context;

    public ParsingDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        setupView();
    }

    private void setupView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a parent given and no attach flag, inflate attaches the layout to the throwaway
        // RelativeLayout and returns that RelativeLayout, so rootView is the wrapper and the
        // layout's own root params are kept.
        View rootView = inflater.inflate(R.layout.dialog_parsing, new RelativeLayout(context));
        ButterKnife.bind(this, rootView);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Full screen width; combined with bottom gravity this makes a bottom sheet.
        params.width = ScreenUtils.getScreenWidth(context);
        setContentView(rootView, params);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    public void showContent(String title, String content) {
        tvTitle.setText(title);
        // The prefix is both part of the text and the substring passed in; content "abc" becomes
        // "解析：abc", with its first three characters targeted.
        tvContent.setText(
                SpannableUtil.colorSubstring("解析：" + content, "解析：", R.color.color_965700));
    }
}
