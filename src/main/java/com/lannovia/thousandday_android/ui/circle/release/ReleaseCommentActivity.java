/*
 * Collects text and @-mentions and submits a remark on a circle post, using the type, clId and
 * rlId extras from the launching intent. Send checks that the text is not empty, joins the mention
 * ids and calls the presenter. showRemark then posts an EventBus event and closes the screen,
 * while onSubmitFailed only hides the loading indicator.
 */
package com.lannovia.thousandday_android.ui.circle.release;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.circle.DynamicBean;
import com.lannovia.thousandday_android.model.bean.circle.MemberBean;
import com.lannovia.thousandday_android.model.bean.circle.RemarkBean;
import com.lannovia.thousandday_android.model.bean.other.EventBusBean;
import com.lannovia.thousandday_android.widget.editText.DynamicEditText;

import app.base.BaseActivity;
import app.circle.presenter.SubmitRemarkPresenter;
import app.util.ToastUtil;
import app.view.CommentResultView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ReleaseCommentActivity extends BaseActivity implements CommentResultView<RemarkBean> {

    @BindView(R.id.edit_content)
    DynamicEditText editContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * 1 = 发布评论
     * 其他 = 发布回复
     */
    private int releaseType;

    /**
     * clId is sent with every submission and attached to the event, while rlId is sent only when
     * releaseType is not 1.
     */
    private String clId;
    private String rlId;
    private String content;

    private SubmitRemarkPresenter presenter;

    @Override
    public void onSubmitFailed() {
        dismissLoading();
    }

    @Override
    public void showRemark(RemarkBean remarkBean) {
        dismissLoading();
        // Posts event 2 when releaseType is 1 and 3 otherwise, carrying the returned remark and
        // clId.
        EventBus.getDefault().post(new EventBusBean(releaseType == 1 ? 2 : 3, remarkBean, clId));
        onBackPressed();
    }

    /**
     * Request 1000 returns members picked in AddUserActivity, and each is inserted into the editor
     * as a mention with its id and nickname.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                List<MemberBean> datas = data.getParcelableArrayListExtra("memberList");
                for (MemberBean bean : datas) {
                    editContent.setObject(new DynamicBean(bean.getMe_Id(), bean.getMe_NickName()));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @OnClick({R.id.tv_send, R.id.iv_aite, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.tv_send:
                // Trimmed text is checked before any work, so whitespace-only input shows the
                // toast and sends nothing.
                content = editContent.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtil.showImageToast(R.mipmap.dialog_empty, "不能为空！");
                    return;
                }

                StringBuffer mentionId = new StringBuffer();
                List<DynamicBean> mentionBeans = editContent.getObjects();
                for (DynamicBean bean : mentionBeans) {
                    mentionId.append(bean.getId());
                    mentionId.append(",");
                }
                // Joins mention ids with commas without a trailing one, so ids 3 and 7 give "3,7",
                // and no mentions give "".
                String mentionIds = mentionId.length() == 0 ? "" :
                        mentionId.substring(0, mentionId.length() - 1);

                showLoading();
                // Type 1 calls submitReplyRemark without rlId; any other type calls submitRemark
                // with rlId.
                if (releaseType == 1) {
                    presenter.submitReplyRemark(clId, mentionIds, content);
                } else {
                    presenter.submitRemark(clId, rlId, mentionIds, content);
                }
                break;
            case R.id.iv_aite:
                startActivityForResult(new Intent(this, AddUserActivity.class)
                        .putExtra("number", editContent.getObjects().size()), 1000);
                break;
        }
    }

    @Override
    public void initView() {
        presenter = new SubmitRemarkPresenter(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        releaseType = intent.getIntExtra("type", 0);
        clId = intent.getStringExtra("clId");
        rlId = intent.getStringExtra("rlId");

        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 100, for example "40/100"; this line only displays
                // the count.
                tvNumber.setText(String.format("%d/100", editContent.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_comment;
    }
}
