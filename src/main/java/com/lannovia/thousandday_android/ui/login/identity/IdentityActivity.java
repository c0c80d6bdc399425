/*
 * Lets the user pick an identity and submit it. Tapping the teacher option stores a fixed
 * identityId and highlights it, the other-options row opens OthersActivity, and save sends the id
 * through ApiPresenter.fetchCount while a loading indicator shows. The presenter answers through
 * onActionSuccess or onActionError, and both close the indicator. On success the screen goes to
 * CourseTypeActivity or MainActivity, chosen by the isIntentCourseType extra that initData reads.
 */
package com.lannovia.thousandday_android.ui.login.identity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.login.CourseTypeActivity;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.util.ToastUtil;
import app.view.ActionView;

/**
 * 选择身份
 */
public class IdentityActivity extends BaseActivity implements ActionView {

    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.rl_others)
    RelativeLayout rlOthers;

    private ApiPresenter presenter;

    private boolean fromCourseType;
    /**
     * Zero means nothing has been picked yet, and save refuses to send while it stays zero.
     */
    private int identityId;

    @OnClick({R.id.ll_teacher, R.id.rl_others, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_teacher:
                identityId = 110002;
                llTeacher.setBackgroundResource(R.drawable.circle10_fff8d2_line);
                // Highlights the teacher option and resets the other row to the plain background.
                rlOthers.setBackgroundResource(R.drawable.circle10_fff8d2);
                break;
            case R.id.rl_others:
                // OthersActivity submits its own choice, so identityId here stays unchanged.
                startActivity(new Intent(this, OthersActivity.class));
                break;
            case R.id.tv_save:
                if (identityId == 0) {
                    ToastUtil.showToast("请选择您的身份");
                    return;
                }
                showLoading();
                presenter.fetchCount(identityId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String result) {
        dismissLoading();

        if (fromCourseType) {
            startActivity(new Intent(this, CourseTypeActivity.class));
        } else {
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the
            // task instead of stacking another one on top.
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for a back press with repeat count 0 consumes it, so back does nothing on
        // this screen; other keys go to the superclass.
        return (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) ||
                super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        // Disables the swipe-back gesture as well as the back key.
        getSwipeBackLayout().setEnableGesture(false);

        fromCourseType = getIntent().getBooleanExtra("isIntentCourseType", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity;
    }
}
