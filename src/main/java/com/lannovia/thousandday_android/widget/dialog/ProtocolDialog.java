/*
 * Shows a privacy-consent dialog as soon as it is constructed. The constructor inflates the
 * layout, fills both text views and makes two title ranges in the consent line open
 * ProtocolActivity, then calls show(). The agree button saves an agreed flag through SpUtil and
 * then notifies the optional OnAgreeListener. The disagree button finishes the activities in
 * ActivityStack and ends the process. The back key and outside touches are swallowed, so inside
 * the dialog the two buttons are the way to close it.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.ActivityStack;
import com.lannovia.thousandday_android.ui.other.ProtocolActivity;

import app.util.ScreenUtils;
import app.util.SpUtil;

/**
 * 用户隐私保护协议
 */
public class ProtocolDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    /**
     * Kept for inflating the layout, reading the screen width and starting ProtocolActivity from
     * the clickable spans.
     */
    private Context context;
    private OnAgreeListener listener;

    public ProtocolDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // initView ends with show(), so creating the dialog also displays it; a listener passed to
        // setAgreeListener afterwards still works because it is read only when a button is
        // clicked.
        initView();
    }

    private void initView() {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_protocol, null);
        // Binds against the inflated view because no content view is set yet; tvContent and
        // tvPrivacy are non-null only after this call.
        ButterKnife.bind(this, view);

        tvContent.setText("    欢迎您使用晨星宝贝APP，感谢您我们的信任！" + "\n      " +
                "我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益，在您使用我们的产品前，请务必认真阅读《晨星宝贝服务协议》" +
                "与《晨星宝贝隐私政策》内的所有条款，尤其是：" + "\n" +
                "1.为您提供相关基本功能，我们会收集、使用、存储必要的信息；" + "\n" +
                "2.基于您的授权，我们可能会获取您的位置等信息，您有权拒绝或取消授权；" + "\n" +
                "3.未经您的同意，我们不会从第三方处获取、共享或向其提供您的信息；" + "\n" +
                "4.您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。");

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("如您同意《晨星宝贝服务使用协议》和《晨星宝贝隐私政策》，点击“同意”开始使用我们的产品和服务，我们将严" +
                "格遵守相关法律法规和隐私政策以保护您的个人信息。");
        // The range 4..16 is end-exclusive, so it covers characters 4 through 15: the first
        // bracketed title, book-title marks included. Tapping it starts ProtocolActivity with the
        // extra "type" = 150002.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                context.startActivity(new Intent(context, ProtocolActivity.class)
                        .putExtra("type", 150002));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the underline is turned off here; the link colour comes from the separate
                // ForegroundColorSpan over the same range.
                ds.setUnderlineText(false);
            }
        }, 4, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0179FF")),
                4, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The range 17..27 covers characters 17 through 26, the second bracketed title after the
        // "和" at index 16, and opens ProtocolActivity with type 150001. If the sentence text
        // changes, both ranges must be recounted.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                context.startActivity(new Intent(context, ProtocolActivity.class)
                        .putExtra("type", 150001));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 17, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0179FF")),
                17, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacy.setText(builder);
        // LinkMovementMethod is what sends taps to the ClickableSpans; without it the titles would
        // be coloured but not clickable.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

        // A new WindowManager.LayoutParams defaults to MATCH_PARENT for both sides; only the width
        // is replaced with the screen width that ScreenUtils reports.
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        attributes.width = screenWidth;

        setCanceledOnTouchOutside(false);
        setContentView(view, attributes);
        // Returning true for KEYCODE_BACK consumes both the down and the up event, so back never
        // cancels the dialog; other keys return false and are handled as usual.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        show();
    }

    public void setAgreeListener(OnAgreeListener listener) {
        this.listener = listener;
    }


    /**
     * On disagree, System.exit(0) ends the process right after the activities are finished. On
     * agree, the flag is written to file "protocol", key "isAgree", before the listener runs, so
     * the listener already sees it stored.
     */
    @OnClick({R.id.tv_disagree, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_disagree:
                dismiss();
                ActivityStack.getInstance().finishAllActivities();
                System.exit(0);
                break;
            case R.id.tv_agree:
                dismiss();
                SpUtil.putBooleanToFile("protocol", "isAgree", true);
                if (listener != null) {
                    listener.onAgree();
                }
                break;
        }
    }

    public interface OnAgreeListener {
        void onAgree();
    }
}
