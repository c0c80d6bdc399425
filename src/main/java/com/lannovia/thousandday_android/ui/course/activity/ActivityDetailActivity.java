/*
 * Shows one activity's details, loaded by the id from the launching intent, and lets the user
 * collect it, share it, sign up for it or open its web page. onResume asks ActivityDetailPresenter
 * for the bean each time, and showDetail fills the views and stores the bean, its type and whether
 * sign-up is open. Collect, un-collect and sign-up go through ApiPresenter, and each first records
 * a code in pendingAction so the shared onActionSuccess callback knows which request finished.
 * Collect, sign-up and the web page need a login token and otherwise open LoginActivity.
 */
package com.lannovia.thousandday_android.ui.course.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.activity.ActivityDetailBean;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.other.HtmlActivity;
import com.lannovia.thousandday_android.widget.dialog.ShareDialog;
import com.lannovia.thousandday_android.widget.dialog.SignUpDialog;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.umeng.socialize.UMShareAPI;
import com.zhy.view.flowlayout.FlowLayout;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.activity.presenter.ActivityDetailPresenter;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.view.ActionView;
import app.view.DetailView;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.List;

public class ActivityDetailActivity extends BaseActivity implements DetailView<ActivityDetailBean>,
        ActionView {

    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.button)
    LinearLayout button;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    private String courseId; //activity的ID
    private ActivityDetailPresenter detailPresenter; //用来获取详情
    private ApiPresenter actionPresenter; //用来收藏

    private String detailUrl; //详情webview

    private boolean canSignUp; //是否可以报名
    /**
     * Created on the first allowed sign-up tap and reused afterwards; onActionSuccess dismisses it
     * after a successful sign-up.
     */
    private SignUpDialog signUpDialog;

    private ShareDialog shareDialog; //分享弹出框
    private ActivityDetailBean activityBean; //分享数据

    /**
     * pendingAction is 1 for collect, 2 for un-collect and 3 for sign-up. type is copied from the
     * last loaded bean and sent with the collect and sign-up requests.
     */
    private int pendingAction, type;

    /**
     * Runs when the share dialog reports that a share is starting, and only shows the loading
     * indicator.
     */
    private void onShareFinished() {
        showLoading();
    }

    private void signUp(int userType, String userName, String userPhone, String userCompany, String userPosition) {
        // Set before the request so that onActionSuccess takes the sign-up branch, which keeps the
        // loading indicator up until the reloaded detail reaches showDetail.
        pendingAction = 3;
        showLoading();
        actionPresenter.saveProfile(courseId, type, userType, userName, userPhone, userCompany, userPosition);
    }

    /**
     * 更新注册按钮的样式
     */
    private void updateSignUpButton(int colorRes, int bgRes, String text) {
        tvSignUp.setTextColor(getResources().getColor(colorRes));
        tvNumber.setTextColor(getResources().getColor(colorRes));
        button.setBackgroundResource(bgRes);
        tvSignUp.setText(text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_detail;
    }

    @Override
    public void initView() {
        // Both presenters report back to this activity through DetailView and ActionView, and both
        // are detached in onDestroy.
        detailPresenter = new ActivityDetailPresenter(this);
        actionPresenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        // The id comes from the "coid" extra and is passed unchanged to every detail load, collect
        // and sign-up call.
        courseId = getIntent().getStringExtra("coid");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once means the screen refreshes whenever it returns to the
        // front, for example after LoginActivity or HtmlActivity closes.
        showLoading();
        detailPresenter.loadActivityDetail(courseId);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showDetail(ActivityDetailBean object) {
        dismissLoading();
        activityBean = object;
        // Reset first so that only activitystate 0 below can reopen sign-up; any other or unknown
        // state leaves the button without effect.
        canSignUp = false;
        type = object.getType();

        cbCollect.setChecked(object.getCollection() == 1);
        ImageUtils.loadImageWithPlaceholder(ivCover, object.getThumbnail());
        tvTitle.setText(object.getTitle());
        tvTime.setText(object.getOpening_time());
        tvAddress.setText(object.getAddress());
        ImageUtils.loadImageWithPlaceholder(ivHeader, object.getAvatar());
        tvName.setText(object.getLecturers());
        tvTag.setText(object.getSpecialty());
        // The profile HTML is rendered into tvContent with clickable links; the image click
        // callback is empty, so tapping an image does nothing.
        RichText.fromHtml(object.getProfile()).clickable(true).imageClick(new OnImageClickListener() {
            @Override
            public void imageClicked(List<String> list, int position) {

            }
        }).bind(this).into(tvContent);
        // With reg_num 5 and apply_num 0 this shows (5人); with apply_num 20 it shows (5/20).
        if (object.getApply_num() == 0) {
            tvNumber.setText(String.format("(%d人)", object.getReg_num()));
        } else {
            tvNumber.setText(String.format("(%d/%d)", object.getReg_num(), object.getApply_num()));
        }

        // Type 140002 hides the address and the bottom bar, shows the detail row and keeps the
        // bean's url for it. Other types show the address, hide the detail row and leave rlBottom
        // as it was.
        if (object.getType() == 140002) {
            tvAddress.setVisibility(View.GONE);
            rlDetail.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.GONE);
            detailUrl = object.getUrl();
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            rlDetail.setVisibility(View.GONE);
        }

        // States 0 to 3 each restyle the button, and only 0 enables sign-up. Any other value keeps
        // the button's previous look and text.
        switch (object.getActivitystate()) {
            case 0:
                canSignUp = true;
                updateSignUpButton(R.color.color_965700, R.drawable.circle24_ffd508, "立即报名");
                break;
            case 1:
                updateSignUpButton(R.color.color_555555, R.drawable.circle24_eceaf6, "已报名");
                break;
            case 2:
                updateSignUpButton(R.color.color_555555, R.drawable.circle24_eceaf6, "报名已满");
                break;
            case 3:
                updateSignUpButton(R.color.color_555555, R.drawable.circle24_eceaf6, "报名结束");
                break;
            default:
                break;
        }
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String msg) {
        // Reads the code set by the request that triggered this callback.
        switch (pendingAction) {
            case 1:
                dismissLoading();
                ToastUtil.showImageToast(R.mipmap.dialog_collect, "收藏成功！");
                break;
            case 2:
                dismissLoading();
                ToastUtil.showImageToast(R.mipmap.dialog_collect, "取消收藏！");
                break;
            case 3:
                // Sign-up leaves the loading indicator showing; the reload started here ends in
                // showDetail, which dismisses it. signUpDialog is set at this point because
                // pendingAction 3 comes only from signUp, which is called by the dialog's
                // listener.
                ToastUtil.showToast("报名成功");
                signUpDialog.dismiss();
                detailPresenter.loadActivityDetail(courseId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActionError() {
        // Only hides the loading indicator; pendingAction keeps its value until the next action
        // overwrites it.
        dismissLoading();
    }

    @OnClick({R.id.backImg, R.id.iv_share, R.id.button, R.id.rl_detail, R.id.cb_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.cb_collect:
                // Without a token the box is reset to unchecked and login opens; the return skips
                // the request.
                if (MyApplication.getInstance().isTokenEmpty()) {
                    cbCollect.setChecked(false);
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                cbCollect.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tab));
                // A CheckBox toggles itself before its click listener runs, so this is the state
                // the tap just produced: checked means collect, unchecked means un-collect.
                boolean isCollect = cbCollect.isChecked();
                showLoading();
                // Collect calls submitTag and un-collect calls fetchDetail, each after setting
                // pendingAction so that the matching toast is shown on success.
                if (isCollect) {
                    pendingAction = 1;
                    actionPresenter.submitTag(courseId, type);
                } else {
                    pendingAction = 2;
                    actionPresenter.fetchDetail(courseId);
                }
                break;
            case R.id.iv_share:
                // activityBean stays null until the first showDetail, so sharing is ignored before
                // the detail has loaded.
                if (activityBean == null) {
                    return;
                }
                // The dialog is built once from the bean loaded at that moment; later reloads do
                // not change its thumbnail, title, profile or share data.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this, activityBean.getThumbnail(),
                            activityBean.getTitle(), activityBean.getProfile(), activityBean.getSharingactivities());
                    shareDialog.setShareStartListener(() -> onShareFinished());
                }
                shareDialog.show();
                break;
            case R.id.button:
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // canSignUp is true only after a detail with activitystate 0; in any other state
                // the tap does nothing after the login check.
                if (canSignUp) {
                    if (signUpDialog == null) {
                        signUpDialog = new SignUpDialog(this);
                        // The dialog hands over (type, organization, name, phone, email); the organization goes
                        // out as company and the email as position.
                        signUpDialog.setListener((type, company, name, phone, position) ->
                                signUp(type, name, phone, company, position));
                    }
                    signUpDialog.show();
                }
                break;
            case R.id.rl_detail:
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // detailUrl is set only for type 140002, the same branch that shows rlDetail;
                // otherwise the extra may be null.
                startActivity(new Intent(this, HtmlActivity.class)
                        .putExtra("url", detailUrl));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        actionPresenter.detachView(this);
        detailPresenter.detachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI so the Umeng share SDK can deliver the
        // results of screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
