/*
 * Shows one baby's detail page: a header of profile fields above a tab strip whose pages are
 * fragments in a ViewPager inside a HeaderViewPager. initData reads the baby id from the intent,
 * applies role-specific UI and builds a pager that holds only the info tab. showBabyInfo then
 * fills the header and rebuilds the parallel title and fragment lists from the bean's counts and
 * baby type. The delete and edit buttons start a presenter call or the edit screen, whose results
 * come back through onActionSuccess and onActivityResult. firstLoad separates the first
 * showBabyInfo call from later reloads started by onResume.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.BabyDetailBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.BabyEnterActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectNurturerActivity;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.dialog.PrivacyTipDialog;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.lannovia.thousandday_android.widget.viewPager.HeaderViewPager;
import com.lannovia.thousandday_android.widget.viewPager.ScrollableHelper;
import com.lannovia.thousandday_android.widget.viewPager.TabPagerAdapter;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.util.SpUtil;
import app.util.SpannableUtil;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.view.ActionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 宝宝详情
 */
public class BabyDetailActivity extends BaseActivity implements ActionView {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth_time)
    TextView tvBirthTime;
    @BindView(R.id.tv_created_name)
    TextView tvCreatedName;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_nurturer)
    TextView tvNurturer;
    @BindView(R.id.tv_accompany_mom)
    TextView tvAccompanyMom;
    @BindView(R.id.tv_created_time)
    TextView tvCreatedTime;
    @BindView(R.id.tv_modify_time)
    TextView tvModifyTime;
    @BindView(R.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R.id.tab_baby)
    TabLayout tabBaby;
    @BindView(R.id.vp_baby)
    ViewPager vpBaby;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Receives this activity as its ActionView, so results arrive in onActionSuccess or
     * onActionError; detached in onDestroy.
     */
    private ApiPresenter presenter;
    /**
     * Read from the "id" extra, 0 when absent; passed to every list fragment and to the edit
     * screen.
     */
    private int babyId;
    /**
     * Kept across rebuilds so tab 0 stays the same fragment instance and onResume can ask it to
     * reload.
     */
    private InfoDetailFragment infoFragment;
    /**
     * tabTitles and fragments are parallel (entry i titles page i) and the adapter holds both
     * lists, so every insert must hit the same index in each.
     */
    private List<String> tabTitles;
    private List<BaseFragment> fragments;
    private TabPagerAdapter pagerAdapter;
    /**
     * True until the first showBabyInfo call ends; gates the nurturer prompt and the onResume
     * reload.
     */
    private boolean firstLoad = true;

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        babyId = getIntent().getIntExtra("id", 0);
        setTitle("宝宝信息详情");
        // For role id 110006 the bottom bar stays hidden, since the page listener only toggles it
        // for other roles; this role also gets a privacy notice.
        if ("110006".equals(MyApplication.getRoleId())) {
            rlBottom.setVisibility(View.GONE);
            // The flag is written before the dialog shows, so later visits that read it back as
            // true skip the notice.
            if (!SpUtil.getBoolean2("caretakerBabyDetail", false)) {
                SpUtil.putBoolean("caretakerBabyDetail", true);
                new PrivacyTipDialog(this, "平台严格按照《千天养育APP用户隐私协议》处理宝宝及您的个人信息隐私，如您发现平台工作人员不当处理您的个人隐私，可进行投诉，投诉电话：13000000000").show();
            }
        }

        initViewPager();
    }

    /**
     * 初始化viewPager
     */
    private void initViewPager() {
        // Only the info tab exists at first; the other tabs are added in showBabyInfo once their
        // counts are known.
        tabTitles = new ArrayList<>();
        tabTitles.add("信息详情");
        fragments = new ArrayList<>();
        infoFragment = new InfoDetailFragment();
        fragments.add(infoFragment);

        tabBaby.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, R.style.TabLayoutBoldTheme_CourseDetail);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, R.style.TabLayoutTheme_CourseDetail);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vpBaby.setAdapter(pagerAdapter);
        tabBaby.setupWithViewPager(vpBaby);
        // With a single page, the header pager starts out tracking the info fragment.
        scrollableLayout.setCurrentScrollableContainer(fragments.get(0));

        vpBaby.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The header pager switches to the shown page's scrollable container.
                scrollableLayout.setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragments.get(position));
                // For other roles the bottom bar with edit and delete is shown only on the info
                // tab, position 0.
                if (!"110006".equals(MyApplication.getRoleId()))
                    rlBottom.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 更新Tab样式
     */
    private void updateTabStyle(TabLayout.Tab tab, int style) {
        // The custom view is made on first use; the tab text is copied into it because the custom
        // layout replaces the tab's own label, then the style is applied.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_text_layout);
        }
        TextView txt = tab.getCustomView().findViewById(R.id.text);
        txt.setText(tab.getText());
        txt.setTextAppearance(this, style);
    }


    public int getBabyId() {
        return babyId;
    }

    /**
     * Rebuilds every tab on each call, keeping only the info fragment instance; needs
     * initViewPager to have run, since tabTitles, fragments and pagerAdapter must exist.
     */
    public void showBabyInfo(BabyDetailBean data) {
        // A null or empty avatar URL falls back to the bundled header image.
        if (TextUtils.isEmpty(data.getBabyheader()))
            ivHeader.setImageResource(R.mipmap.pic_header);
        else
            ImageUtils.loadImageWithPlaceholder(ivHeader, data.getBabyheader());
        tvName.setText(data.getBabyname());
        // Gender 1 picks the boy text, colors, background and icon; any other value, 0 included,
        // picks the girl set.
        tvSex.setText(data.getGender() == 1 ? "男" : "女");
        tvSex.setTextColor(getResources().getColor(data.getGender() == 1 ? R.color.color_53A9D7 : R.color.color_D77ABC));
        tvSex.setBackgroundResource(data.getGender() == 1 ? R.drawable.circle10_e8f8fd : R.drawable.circle10_fdf1fb);
        tvSex.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(data.getGender() == 1 ? R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl), null, null, null);
        tvBirthTime.setText(data.getBirthday());
        tvCreatedName.setText(data.getCreateuser());
        tvCentre.setText(data.getCentre());
        // Only the optional fields go through nullToDash; the others are set as they come.
        tvNurturer.setText(SpannableUtil.nullToDash(data.getNurtur()));
        tvAccompanyMom.setText(SpannableUtil.nullToDash(data.getBabyMotherName()));
        tvCreatedTime.setText(data.getCreatetime());
        tvModifyTime.setText(SpannableUtil.nullToDash(data.getUpdatetime()));

        tabTitles.clear();
        tabTitles.add("信息详情");
        // A positive count is added to the title, e.g. 3 returns gives "借阅归还(3)"; 0 shows the bare
        // title.
        tabTitles.add(data.getReturnCounts() > 0 ? String.format("借阅归还(%d)", data.getReturnCounts()) : "借阅归还");
        tabTitles.add(data.getOneOnOneSubjectCount() > 0 ? String.format("一对一亲子活动(%d)", data.getOneOnOneSubjectCount()) : "一对一亲子活动");
        tabTitles.add(data.getCollectiveActivitiesCount() > 0 ? String.format("集体活动(%d)", data.getCollectiveActivitiesCount()) : "集体活动");
        tabTitles.add("周龄课程计划");
        tabTitles.add(data.getBabySignCount() > 0 ? String.format("签到信息(%d)", data.getBabySignCount()) : "签到信息");

        // The base order has six pages: info, borrowing, one-on-one, collective, course plan,
        // sign-in.
        fragments.clear();
        fragments.add(infoFragment);
        fragments.add(BorrowingFragment.newInstance(babyId));
        fragments.add(ParentingFragment.newInstance(babyId));
        fragments.add(CollectiveFragment.newInstance(babyId));
        fragments.add(CoursePlanFragment.newInstance(babyId));
        fragments.add(SignInFragment.newInstance(babyId));
        // Baby type 1 inserts online one-on-one at index 3 in both lists, which shifts collective
        // to 4, and appends feedback; roles other than 110006 and 110007 also get the video tab,
        // giving 9 pages, otherwise 8.
        if (data.getBabyType() == 1) {
            tabTitles.add(3, data.getOnLineOneOnOneSubjectCount() > 0 ? String.format("线上一对一(%d)", data.getOnLineOneOnOneSubjectCount()) : "线上一对一");
            tabTitles.add(data.getQinzifankui() > 0 ? String.format("亲子互动反馈(%d)", data.getQinzifankui()) : "亲子互动反馈");
            fragments.add(3, OnLineOneToOneFragment.newInstance(babyId));
            fragments.add(ParentingFeedbackFragment.newInstance(data.getBiId()));
            if (!"110006".equals(MyApplication.getRoleId()) && !"110007".equals(MyApplication.getRoleId())) {
                tabTitles.add(data.getQinzishipin() > 0 ? String.format("亲子视频(%d)", data.getQinzishipin()) : "亲子视频");
                fragments.add(ParentingVideoFragment.newInstance(data.getBiId()));
            }
        }
        pagerAdapter.notifyDataSetChanged();
        // && binds tighter than ||, so this is true for role 110002 with baby type 0, or for role
        // 120005 or 110007 with any type.
        boolean notAllocationNurturer = "110002".equals(MyApplication.getRoleId()) && data.getBabyType() == 0 ||
                "120005".equals(MyApplication.getRoleId()) || "110007".equals(MyApplication.getRoleId());
        Log.e("notAllocationNurturer","notAllocationNurturer:"+notAllocationNurturer );
        // The prompt appears only on the first load, when infoStatus is 1, the case above does not
        // apply and the nurturer id is 0.
        if (firstLoad && data.getInfoStatus() == 1 && !notAllocationNurturer && data.getNurturid() == 0) {
            BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_tips,
                    "请分配养育师", "", "", "去分配");
            dialog.setButtonListener(new BaseDialog.ButtonListener() {
                @Override
                public void onOneClicked() {
                }

                @Override
                public void onTwoClicked() {
                    startActivity(new Intent(BabyDetailActivity.this, SelectNurturerActivity.class)
                            .putExtra("cid", data.getCentre_id())
                            .putExtra("babyType", data.getBabyType())
                            .putExtra("babyId", data.getBiId()));
                }
            });
            dialog.show();
        }
        // Cleared after the first call, so later reloads neither prompt again nor get skipped by
        // onResume.
        firstLoad = false;

    }

    @Override
    public void onActionError() {
        // Closes the loading indicator only; the screen stays open.
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String msg) {
        // Follows the confirmed delete request: shows the success toast, reports RESULT_OK to the
        // caller and leaves the screen.
        dismissLoading();
        ToastUtil.show("删除成功");
        setResult(RESULT_OK);
        onBackPressed();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            // 2000 is the request code used to open the edit screen; a saved edit marks this
            // screen's result OK so its own caller sees the change.
            case 2000:
                setResult(RESULT_OK);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped before the first load and when another tab is showing, so coming back from
        // editing on the info tab refreshes it.
        if (!firstLoad && vpBaby.getCurrentItem() == 0)
            infoFragment.loadBabyDetail();
    }

    @OnClick({R.id.tv_delete, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // Delete asks for confirmation first; only the second button shows loading and
                // sends the request with babyId.
                BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_delete,
                        "确认删除此条数据吗?", "", "", "确定");
                dialog.setButtonListener(new BaseDialog.ButtonListener() {
                    @Override
                    public void onTwoClicked() {
                        showLoading();
                        presenter.fetchSummary(babyId);
                    }

                    @Override
                    public void onOneClicked() {
                    }
                });
                dialog.showCloseButton();
                dialog.show();
                break;
            case R.id.tv_edit:
                // Request code 2000 is matched in onActivityResult.
                startActivityForResult(new Intent(this, BabyEnterActivity.class)
                        .putExtra("id", babyId), 2000);
                break;
        }
    }
}
