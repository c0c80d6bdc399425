/*
 * Builds a reusable message dialog with an icon, a title, optional content text, an optional first
 * button and a required second button, all from constructor arguments. The back key is consumed
 * and touches outside are ignored. Within the dialog, the buttons and the optional close icon are
 * what dismiss it. A click on either button dismisses the dialog first and then notifies the
 * ButtonListener. The close icon dismisses without calling the listener.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.ShadowContainer;

public class BaseDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.shadow)
    ShadowContainer shadow;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private Context context;
    private ButtonListener listener;

    /**
     * The content and left strings are tested with isEmpty(). Passing an empty string leaves that
     * part in the visibility the layout gives it.
     */
    public BaseDialog(@NonNull Context context, @NonNull int imgId, @NonNull String title, String content, String left,
                      @NonNull String right) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(imgId, title, content, left, right);
    }

    private void initView(int imgId, String title, String content, String left, String right) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_base, null);
        ButterKnife.bind(this, view);

        ivTitle.setImageResource(imgId);
        tvTitle.setText(title);

        // Content is only ever switched to visible here. hideContent() can hide it again after
        // construction.
        if (!content.isEmpty()) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
        // A non-empty left label makes the shadow container visible and labels the first button.
        // With an empty label, the container keeps its layout visibility.
        if (!left.isEmpty()) {
            shadow.setVisibility(View.VISIBLE);
            tvOne.setText(left);
        }
        // The second button always receives the right label, whatever the other arguments contain.
        tvTwo.setText(right);

        // Together with the key listener below, this means outside taps and the back key never
        // close the dialog.
        setCanceledOnTouchOutside(false);
        setContentView(view);
        // Consume the back key so the dialog cannot be dismissed with it
        setOnKeyListener(((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK));
    }

    public void hideContent() {
        tvContent.setVisibility(View.GONE);
    }

    public void hideTitle() {
        tvTitle.setVisibility(View.GONE);
    }

    public void setButtonListener(ButtonListener listener) {
        this.listener = listener;
    }

    public void showCloseButton() {
        ivClose.setVisibility(View.VISIBLE);
    }

    /**
     * Each button path calls dismiss() before the listener, so the callback runs after the dismiss
     * request. With no listener set, the buttons simply close the dialog.
     */
    @OnClick({R.id.tv_one, R.id.tv_two, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_one:
                dismiss();
                if (listener != null) listener.onOneClicked();
                break;
            case R.id.tv_two:
                dismiss();
                if (listener != null) listener.onTwoClicked();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * One callback for each button. The close icon reports through neither of them.
     */
    public interface ButtonListener {
        void onOneClicked();

        void onTwoClicked();
    }
}
