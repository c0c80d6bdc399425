/*
 * Collects report text, shows a live character count and submits the text through the shared
 * presenter. On confirm the text is trimmed. Empty input is rejected with a toast; otherwise
 * loading is shown and the text is sent. Success shows a toast and closes the screen, while an
 * error only hides loading so the user can try again.
 */
package com.lannovia.thousandday_android.ui.mine.report;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.util.ToastUtil;
import app.view.ActionView;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity implements ActionView {

    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * Holds the trimmed text from the most recent confirm.
     */
    private String content;
    private ApiPresenter presenter;

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String response) {
        dismissLoading();
        ToastUtil.showToast("提交成功");
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        content = editContent.getText().toString().trim();
        // Trimming first means text made only of spaces also counts as empty.
        if (content.isEmpty()) {
            ToastUtil.showImageToast(R.mipmap.dialog_empty, "不能为空！");
            return;
        }

        showLoading();
        // The trimmed text is the second argument, and the reply comes back through
        // onActionSuccess or onActionError.
        presenter.updateStatusText(3, content, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("举报");

        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the untrimmed field length, spaces included; for example, 12 typed
                // characters show "12/300".
                tvNumber.setText(String.format("%d/300", editContent.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
