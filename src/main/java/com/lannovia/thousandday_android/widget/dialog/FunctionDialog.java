/*
 * Bottom-sheet action menu for an item, offering pin, like, reply, report and delete entries plus
 * cancel. Callers register an OnActionListener and call setOptions, which adjusts labels and
 * visibility and then shows the dialog. Every action click first dismisses the dialog and then
 * forwards to the listener if one is set.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

import app.util.ScreenUtils;

public class FunctionDialog extends Dialog {
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    private Context context;
    /**
     * Optional; when it is null, clicks still dismiss the dialog but trigger nothing.
     */
    private OnActionListener listener;

    public FunctionDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_function, null);
        ButterKnife.bind(this, view);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, layoutParams);
    }

    /**
     * Configures and shows the dialog in one call, so no separate show is needed. When showTop is
     * false the pin entry is hidden entirely, while isTop and isZan pick the toggle labels; for
     * example, isTop true selects the label that undoes pinning.
     */
    public void setOptions(boolean showTop, boolean isTop, boolean isZan, boolean isOwner) {
        tvTop.setVisibility(showTop ? View.VISIBLE : View.GONE);
        tvTop.setText(isTop ? "取消置顶" : "置顶");
        tvZan.setText(isZan ? "取消点赞" : "点赞");
        tvReport.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(isOwner ? View.GONE : View.VISIBLE);
        show();
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_top, R.id.tv_zan, R.id.tv_reply, R.id.tv_report, R.id.tv_delete, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top:
                // Dismissal happens before the callback, so the menu is already closed when the
                // listener runs.
                dismiss();
                if (listener != null) {
                    listener.onTop();
                }
                break;
            case R.id.tv_zan:
                dismiss();
                if (listener != null) {
                    listener.onZan();
                }
                break;
            // tv_reply has no bound field, so its visibility and text come from the layout alone.
            case R.id.tv_reply:
                dismiss();
                if (listener != null) {
                    listener.onReply();
                }
                break;
            case R.id.tv_report:
                dismiss();
                if (listener != null) {
                    listener.onReport();
                }
                break;
            case R.id.tv_delete:
                dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Has one method per action entry; cancel has none because it only dismisses.
     */
    public interface OnActionListener {
        void onTop();

        void onZan();

        void onReply();

        void onReport();

        void onDelete();
    }
}
