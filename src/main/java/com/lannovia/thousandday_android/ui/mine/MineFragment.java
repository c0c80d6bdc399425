/*
 * Shows the user's own profile tab. On each resume while logged in, it loads the profile through
 * UserBasePresenter, and showDetail fills in the avatar, nickname, role tag, counts and
 * role-dependent entries. If the profile has identity 110002 and a null instid, it shows an
 * AuthenticationDialog once per fragment instance. The institution is picked in
 * SelectMechanismActivity and reaches this fragment as a type-6 EventBus event, which is kept in
 * selectedMechanism for the dialog's submit through mechanismPresenter. EventBus registration in
 * initView is paired with unregistration in onDestroy.
 */
package com.lannovia.thousandday_android.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.mine.MechanismBean;
import com.lannovia.thousandday_android.model.bean.other.EventBusBean;
import com.lannovia.thousandday_android.model.bean.user.UserBaseBean;
import com.lannovia.thousandday_android.ui.circle.mechanism.SelectMechanismActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.manage.ManageActivity;
import com.lannovia.thousandday_android.ui.mine.about.AboutActivity;
import com.lannovia.thousandday_android.ui.mine.calendar.WorkCalendarActivity;
import com.lannovia.thousandday_android.ui.mine.calendar.WorkCalendarV4Activity;
import com.lannovia.thousandday_android.ui.mine.collect.CollectActivity;
import com.lannovia.thousandday_android.ui.mine.feedback.FeedbackActivity;
import com.lannovia.thousandday_android.ui.mine.follow.FollowActivity;
import com.lannovia.thousandday_android.ui.mine.news.NewsActivity;
import com.lannovia.thousandday_android.ui.mine.personal.EditPersonalInfoActivity;
import com.lannovia.thousandday_android.ui.mine.personal.PersonalHomeActivity;
import com.lannovia.thousandday_android.ui.mine.report.ReportActivity;
import com.lannovia.thousandday_android.ui.mine.role.RoleActivity;
import com.lannovia.thousandday_android.ui.mine.set.SetActivity;
import com.lannovia.thousandday_android.ui.mine.signup.SignUpListActivity;
import com.lannovia.thousandday_android.ui.mine.test.MyTestCourseActivity;
import com.lannovia.thousandday_android.widget.dialog.AuthenticationDialog;
import com.lannovia.thousandday_android.widget.dialog.ContactDialog;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseFragment;
import app.presenter.ApiPresenter;
import app.presenter.user.UserBasePresenter;
import app.util.JsonUtil;
import app.util.SpUtil;
import app.view.DetailView;
import app.view.ActionView;
import app.image.glide.ImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我
 *
 */
public class MineFragment extends BaseFragment implements DetailView<UserBaseBean>, ActionView {
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.view_msg)
    View viewMsg;
    @BindView(R.id.tv_mine_manage)
    TextView tvMineManage;
    @BindView(R.id.rl_role)
    RelativeLayout rlRole;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_mine_test)
    TextView tvMineTest;
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;


    /**
     * Loads the profile; its result comes back through showDetail.
     */
    private UserBasePresenter userPresenter;
    private ContactDialog contactDialog;
    /**
     * Role id from the last loaded profile, null until showDetail runs. It drives the tag image,
     * the visibility rules and the choice of calendar screen.
     */
    private String userRoleId;

    /**
     * Called only to submit the picked institution from the authentication dialog.
     */
    private ApiPresenter mechanismPresenter;

    private AuthenticationDialog authenticationDialog;
    /**
     * Institution delivered by onEventThread; submit does nothing while this is null.
     */
    private MechanismBean selectedMechanism;

    private boolean authDialogPending = true;  // 弹窗是否已出过的标记，只弹一次

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }


    @Override
    public void initData() {
        userPresenter = new UserBasePresenter(this);
        mechanismPresenter = new ApiPresenter(this);
        // Tapping the empty-state view retries the profile load.
        setEmptyClickListener(() -> refreshUserInfo());

    }

    @Override
    public void showError() {
        // The error callback only clears the loading indicator; the views keep whatever they
        // showed before.
        hideLoading();
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy. onEventThread acts only once the
        // authentication dialog exists.
        EventBus.getDefault().register(this);
        // These two rows use direct listeners, not onViewClicked, so they open without the login
        // check.
        rlAbout.setOnClickListener(view -> openAbout(view));
        rlContact.setOnClickListener(view -> showContactDialog(view));
    }




    // 弹窗关闭
    @Override
    public void onActionSuccess(String msg) {
        // Hides the loading shown by onSubmit before closing the dialog.
        hideLoading();
        authenticationDialog.dismiss();
    }

    @Override
    public void showDetail(UserBaseBean userBaseBean) {
        // Caches the whole profile as JSON under "baseInfo" and mrid separately, and copies the
        // phone and real name into static AppConstants fields.
        SpUtil.putString("baseInfo", JsonUtil.toJson(userBaseBean));
        AppConstants.phone = userBaseBean.getPhone();
        AppConstants.realName= userBaseBean.getRealname();
        userRoleId = userBaseBean.getUrid();

        SpUtil.putString("mrid", userBaseBean.getMrid());

        // 头像
        ImageUtils.loadImageWithPlaceholder(ivHeader, userBaseBean.getAvatar());
        // 昵称
        tvName.setText(userBaseBean.getNickname());
        // 是否有未读消息
        viewMsg.setVisibility(userBaseBean.getMesstate() == 1 ? View.VISIBLE : View.GONE);

        // 不同的显示图像
        ivTag.setVisibility(View.VISIBLE);
        // The tag image is chosen by role id, and 110002, 110008 and 110006 each map to their own
        // image. Any other id hides the tag made visible just above; for example, "110008" shows
        // tag_doctor.
        switch (userRoleId) {
            case "110002":
                ivTag.setImageResource(R.mipmap.tag_nurture);
                break;
            case "110008":
                ivTag.setImageResource(R.mipmap.tag_doctor);
                break;
            case "110006":
                ivTag.setImageResource(R.mipmap.tag_caretaker);
                break;
            default:
                ivTag.setVisibility(View.GONE);
                break;
        }

        // 关注数及粉丝数
        tvFollowNum.setText(String.format("关注 %d", userBaseBean.getConcern()));
        // %d formats the integer count into the label; for example, 12 fans renders as "粉丝 12".
        tvFansNum.setText(String.format("粉丝 %d", userBaseBean.getFans()));

// ★ 在读取到 Identity 后弹窗，只弹一次
        // 当前角色是育婴师，且没有 instid，说明未认证
        if (authDialogPending && userBaseBean.getIdentity() == 110002 && userBaseBean.getInstid() == null) {
            // Cleared before showing, so dismissing without submitting still keeps later loads in
            // this instance from reopening the dialog.
            authDialogPending = false;  // 标记：弹过一次，后续不再弹

            // The dialog and its listener are built once and then reused.
            if (authenticationDialog == null) {
                authenticationDialog = new AuthenticationDialog(getActivity());
                authenticationDialog.setAuthenticationListener(new AuthenticationDialog.AuthenticationDialogListener() {
                    @Override
                    public void onSubmit() {
                        // Submit is ignored until an institution has arrived through
                        // onEventThread.
                        if (selectedMechanism == null) return;
                        showLoading(getActivity());
                        mechanismPresenter.submitDetails(
                                selectedMechanism.getIs_IsId(),
                                selectedMechanism.getIs_Name(),
                                selectedMechanism.getIs_Village());
                    }

                    @Override
                    public void onMechanismClick() {
                        // Passes intentType 1. This fragment takes the chosen institution from a
                        // type-6 EventBus event, not from an activity result.
                        startActivity(new Intent(getActivity(), SelectMechanismActivity.class).putExtra("intentType", 1));
                    }
                });
            }
            authenticationDialog.show();
        }

        // 角色名
        tvIdentity.setText(userBaseBean.getUrname());

        // 显示日历
        ivCalendar.setVisibility(("120004".equals(userRoleId) || "110002".equals(userRoleId) || "110007".equals(userRoleId)) ? View.VISIBLE : View.GONE);
        // The role row is hidden when the role id is empty or 110006. The test entry on the next
        // line is hidden only for 110006.
        rlRole.setVisibility(TextUtils.isEmpty(userRoleId) || "110006".equals(userRoleId) ? View.GONE : View.VISIBLE);
        tvMineTest.setVisibility("110006".equals(userRoleId) ? View.GONE : View.VISIBLE);

        // 显示管理中心
        if (TextUtils.isEmpty(userRoleId)) {
            tvMineManage.setVisibility(View.GONE);
        } else if ("110006".equals(userRoleId)) {
            tvMineManage.setVisibility(View.INVISIBLE);
        } else {
            tvMineManage.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Delivered on the main thread, so the dialog can be updated here. Events of other types, and
     * any event before the dialog exists, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(EventBusBean event) {
        // Logs every event type received, including the ignored ones.
        Log.d("onEventThread", "" + event.getType());
        if (event.getType() == 6 && authenticationDialog != null) {
            selectedMechanism = event.getMechanismBean();
            authenticationDialog.showMechanism(event.getMechanismBean());
        }
    }


    // 刷新用户信息
    private void refreshUserInfo() {
        userPresenter.loadUserInfo();
    }

    @OnClick({R.id.iv_calendar, R.id.tv_mine_manage, R.id.rl_role, R.id.tv_mine_test, R.id.tv_mine_sign_up, R.id.tv_mine_collect, R.id.tv_mine_circle, R.id.rl_new, R.id.rl_set, R.id.rl_feedback, R.id.image, R.id.tv_follow_num, R.id.tv_fans_num, R.id.tv_edit, R.id.iv_header, R.id.rl_report})
    public void onViewClicked(View view) {
        // 如果未登录，则跳转至登录界面
        if (MyApplication.getInstance().isTokenEmpty()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // Only logged-in users get here. R.id.image has no case, so for that view the login
        // redirect above is its only effect.
        switch (view.getId()) {
            case R.id.iv_calendar:
                // Only 120004 opens WorkCalendarActivity; the other two roles that can see the
                // icon open WorkCalendarV4Activity.
                if ("120004".equals(userRoleId)) {
                    startActivity(new Intent(getActivity(), WorkCalendarActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), WorkCalendarV4Activity.class));
                }
                break;
            // 管理中心
            case R.id.tv_mine_manage:
                startActivity(new Intent(getActivity(), ManageActivity.class));
                break;
            case R.id.rl_role:

                // Hands the current role id to RoleActivity and finishes the host activity as
                // well.
                startActivity(new Intent(getActivity(), RoleActivity.class).putExtra("urId", userRoleId));
                getActivity().finish();

                break;
            case R.id.tv_mine_test:
                startActivity(new Intent(getActivity(), MyTestCourseActivity.class));
                break;
            case R.id.tv_mine_sign_up:
                // 点击报名
                startActivity(new Intent(getActivity(), SignUpListActivity.class));
                break;
            case R.id.tv_mine_collect:
                startActivity(new Intent(getActivity(), CollectActivity.class));
                break;
            case R.id.tv_mine_circle:
                // 点击圈子
                startActivity(new Intent(getActivity(), PersonalHomeActivity.class));
                break;
            case R.id.rl_new:
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            case R.id.rl_set:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.rl_report:
                startActivity(new Intent(getActivity(), ReportActivity.class));
                break;
            // 编辑
            case R.id.iv_header:
            case R.id.tv_edit:
                startActivity(new Intent(getActivity(), EditPersonalInfoActivity.class));
                break;
            // 关注数
            case R.id.tv_follow_num:
                startActivity(new Intent(getActivity(), FollowActivity.class));
                break;
            // 粉丝数
            case R.id.tv_fans_num:
                // The position extra of 1 is the only difference from the follow-count entry into
                // FollowActivity.
                startActivity(new Intent(getActivity(), FollowActivity.class).putExtra("position", 1));
                break;
            default:
                break;
        }
    }

    private void openAbout(View view) {
        Intent intent = new Intent(getActivity(), AboutActivity.class);
        startActivity(intent);
    }

    private void showContactDialog(View view) {
        // Created lazily on the first tap and reused after that.
        if (contactDialog == null) {
            contactDialog = new ContactDialog(getActivity());
        }
        contactDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged out: resets the header, name and counts to defaults and hides the role-dependent
        // entries without any network call.
        if (MyApplication.getInstance().isTokenEmpty()) {
            ivHeader.setImageResource(R.mipmap.pic_header);
            tvName.setText("未登录");
            tvFollowNum.setText("关注 0");
            tvFansNum.setText("粉丝 0");
            ivTag.setVisibility(View.GONE);

            tvEdit.setVisibility(View.GONE);
            viewMsg.setVisibility(View.GONE);

            tvMineManage.setVisibility(View.GONE);
            rlRole.setVisibility(View.GONE);
            ivCalendar.setVisibility(View.GONE);
        } else {
            tvEdit.setVisibility(View.VISIBLE);
            // Logged in: reloads the profile on every resume, so showDetail runs again and
            // refreshes the views.
            userPresenter.loadUserInfo();
        }
    }

    @Override
    public void onActionError() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep a reference to
        // this fragment.
        EventBus.getDefault().unregister(this);
    }
}
