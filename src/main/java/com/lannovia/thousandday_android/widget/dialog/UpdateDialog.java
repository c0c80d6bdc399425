/*
 * Update prompt at three quarters of the screen width. It shows a title and message, with an
 * upgrade button that notifies an OnUpdateClickListener and a close icon that dismisses. When
 * mustUpdate is true the close icon is hidden. Outside touches and the back key are ignored as
 * well, so the dialog then stays until other code dismisses it.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

import app.util.ScreenUtils;

public class UpdateDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private Context context;
    private OnUpdateClickListener listener;

    public UpdateDialog(@NonNull Context context, String title, String content, boolean mustUpdate) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(title, content, mustUpdate);
    }

    private void initView(String title, String content, boolean mustUpdate) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_update, null);
        ButterKnife.bind(this, view);

        tvTitle.setText(title);
        tvContent.setText(content);
        // 是否可以取消更新
        ivClose.setVisibility(mustUpdate ? View.GONE : View.VISIBLE);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // Integer math: a 1080-pixel screen gives 1080*3 = 3240 and then 3240/4 = 810. Multiplying
        // first avoids losing the fraction before the division.
        int screenWidth3_4 = ScreenUtils.getScreenWidth(context) * 3 / 4;
        layoutParams.width = screenWidth3_4;

        setCanceledOnTouchOutside(false);
        setContentView(view, layoutParams);

        //点击“返回键”，不关闭弹窗
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    public void setOnUpdateClickListener(OnUpdateClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.btn_upgrade, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Upgrade does not dismiss; the dialog stays open and the listener decides what
            // follows. With no listener the tap does nothing.
            case R.id.btn_upgrade:
                if (listener != null) {
                    listener.onUpdate();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Called on every upgrade tap, with no arguments.
     */
    public interface OnUpdateClickListener {
        void onUpdate();
    }
}
