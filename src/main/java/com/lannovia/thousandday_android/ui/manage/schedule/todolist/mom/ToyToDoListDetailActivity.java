/*
 * Shows a baby's profile for one need number above three tabbed fragments for giving toys,
 * returning toys and the parent evaluation, all created with the status and need number from the
 * launching intent. initData reads those extras and builds the tabs, then initView starts the
 * profile request, whose result fills the header in onDetailSuccess. A single bottom button serves
 * all tabs: updateBottomButton asks the current tab's fragment for its submit state to choose
 * visibility and label, and onViewClicked uses the same state to call into that fragment. Page
 * changes and fragment state changes both call updateBottomButton.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist.mom;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.MomToDoListDetailBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.lannovia.thousandday_android.widget.viewPager.HeaderViewPager;
import com.lannovia.thousandday_android.widget.viewPager.TabPagerAdapter;

import app.base.BaseActivity;
import presenter.todo.MomToDoListDetailPresenter;
import app.util.SpannableUtil;
import app.image.glide.ImageUtils;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class ToyToDoListDetailActivity
        extends BaseActivity
        implements DetailView<MomToDoListDetailBean> {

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
    @BindView(R.id.tv_caretaker)
    TextView tvCaretaker;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btn_bottom)
    TextView btnBottom;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    private TabPagerAdapter pagerAdapter;
    private List<String> tabTitles;
    private List<BaseFragment> fragments;

    /**
     * Kept as fields so the button logic can call the current tab's fragment directly.
     */
    private GiveToyInputFragment giveFragment;
    private ReturnToyInputFragment returnFragment;
    private QuestionnaireWriteFragment questionnaireFragment;

    private MomToDoListDetailPresenter presenter;
    /**
     * Starts at 0, the give tab, and changes only in onPageSelected.
     */
    private int currentPage;
    private int status;
    public String needNumber;
    public MomToDoListDetailBean detail;

    /**
     * Tab indexes must match the order in which initTabs adds the fragments.
     */
    private static final int TAB_TOY_GIVE = 0;
    private static final int TAB_TOY_RETURN = 1;
    private static final int TAB_EVALUATION = 2;

    /**
     * Same meaning as the fragments' submit states: 0 nothing to fill, 1 submit, 2 edit.
     */
    private static final int STATUS_NO_NEED = 0;
    private static final int STATUS_SUBMIT = 1;
    private static final int STATUS_EDIT = 2;

    /**
     * 初始化 fragments
     */
    private void initTabs() {
        tabTitles = new ArrayList<>();
        tabTitles.add("送玩教具绘本");
        tabTitles.add("还玩教具绘本");
        tabTitles.add("家长学习情况评估");

        fragments = new ArrayList<>();
        giveFragment = GiveToyInputFragment.newInstance(status, needNumber);
        returnFragment = ReturnToyInputFragment.newInstance(status, needNumber);
        questionnaireFragment = QuestionnaireWriteFragment.newInstance(status, needNumber);
        fragments.add(giveFragment);
        fragments.add(returnFragment);
        fragments.add(questionnaireFragment);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle(tab, R.style.TabLayoutBoldTheme_CourseDetail);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle(tab, R.style.TabLayoutTheme_CourseDetail);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the tab count keeps all three fragments alive, so their loaded state
        // survives tab switches and the button logic can read any of them.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        // The header pager follows the first tab's scrollable view until a page change points it
        // at another fragment.
        scrollableLayout.setCurrentScrollableContainer(fragments.get(0));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stored before updateBottomButton, which branches on it.
                currentPage = position;
                scrollableLayout.setCurrentScrollableContainer(fragments.get(position));
                updateBottomButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 标题文字样式
     */
    private void setTabStyle(TabLayout.Tab tab, int style) {
        // The custom text view is added on the first style change; the tab's text is copied into
        // it each time.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_text_layout);
        }
        TextView tvTitle = tab.getCustomView().findViewById(R.id.text);
        tvTitle.setText(tab.getText());
        tvTitle.setTextAppearance(this, style);
    }

    @Override
    public void onDetailSuccess(MomToDoListDetailBean detailBean) {
        dismissLoading();
        this.detail = detailBean;
        MomToDoListDetailBean.BabyInfo baby = detailBean.getBaby_info();
        ImageUtils.loadImageWithPlaceholder(ivHeader, baby.getBaby_img());
        tvName.setText(baby.getBaby_name());
        tvSex.setText(baby.getSex());
        // Only "男" picks the boy color, background and icon; any other value, null included, gets
        // the other style.
        tvSex.setTextColor(getResources().getColor("男".equals(baby.getSex()) ? R.color.color_53A9D7 : R.color.color_D77ABC));
        tvSex.setBackgroundResource("男".equals(baby.getSex()) ? R.drawable.circle10_e8f8fd : R.drawable.circle10_fdf1fb);
        tvSex.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable("男".equals(baby.getSex()) ? R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl), null, null, null);
        tvBirthTime.setText(baby.getBirth_day());
        tvCreatedName.setText(baby.getCreateUser());
        tvCentre.setText(baby.getCenter_name());
        tvNurturer.setText(SpannableUtil.nullToDash(baby.getNurser_name()));
        tvAccompanyMom.setText(SpannableUtil.nullToDash(baby.getMother_name()));
        tvCreatedTime.setText(baby.getBaby_create_time());
        tvModifyTime.setText(SpannableUtil.nullToDash(baby.getBaby_update_time()));

        // Without carer info the two views keep whatever the layout gives them.
        if (detailBean.getCarer_info() != null) {
            tvCaretaker.setText(detailBean.getCarer_info().getCarer_name());
            tvPhone.setText(detailBean.getCarer_info().getPhone());
        }
    }

    /**
     * 判断提交状态，更新底部按钮文字
     */
    public void updateBottomButton() {
        // Shown first; each branch that hides it returns before the label is set.
        rlBottom.setVisibility(View.VISIBLE);
        int submitState = 0;
        // 送玩教具、还玩教具 submitStatus：提交状态（0 不需要填写 1 提交 2 编辑）
        if (currentPage == TAB_TOY_GIVE) {
            // On the give tab an ended to-do shows "填写未送达原因" only in state 1 and hides the button
            // otherwise; a running one hides it in state 0.
            submitState = giveFragment.getSubmitState();
            if (giveFragment.isEnded()) {
                if (submitState == STATUS_SUBMIT) {
                    btnBottom.setText("填写未送达原因");
                } else {
                    rlBottom.setVisibility(View.GONE);
                }
                return;
            }
            if (submitState == STATUS_NO_NEED) {
                rlBottom.setVisibility(View.GONE);
                return;
            }
        } else if (currentPage == TAB_TOY_RETURN) {
            submitState = returnFragment.getSubmitState();
            // On the return tab the button appears only in state 1 with loaded data, so it reads
            // "提交" there.
            if (submitState != STATUS_SUBMIT || returnFragment.isDetailMissing()) {
                rlBottom.setVisibility(View.GONE);
                return;
            }
        } else if (currentPage == TAB_EVALUATION) {
            submitState = questionnaireFragment.getSubmitStatus();
           if (submitState != STATUS_SUBMIT) {
               rlBottom.setVisibility(View.GONE);
               return;
            }
        }

        // Example: give tab, not ended, state 2 gives "编辑"; state 1 gives "提交".
        btnBottom.setText(submitState == STATUS_EDIT ? "编辑" : "提交");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is created in initView, so this needs initView to have run.
        presenter.detachView(this);
    }

    @OnClick(R.id.btn_bottom)
    public void onViewClicked(View view) {
        // Follows the same checks as updateBottomButton: an ended give to-do opens the reason
        // dialog, state 2 reopens input, anything else submits.
        if (currentPage == TAB_TOY_GIVE) {
            if (giveFragment.isEnded()) {
                giveFragment.showReasonDialog();
                return;
            }
            if (giveFragment.getSubmitState() == STATUS_EDIT) {
                giveFragment.showInputPanel();
            } else {
                giveFragment.submit();
            }
        } else if (currentPage == TAB_TOY_RETURN) {
            if (returnFragment.getSubmitState() == STATUS_EDIT) {
                returnFragment.showReturnInput();
            } else {
                returnFragment.submitReturn();
            }
        } else if (currentPage == TAB_EVALUATION) {
            // The evaluation tab only submits; in state 2 a click does nothing.
            if (questionnaireFragment.getSubmitStatus() != STATUS_EDIT) {
                questionnaireFragment.submitAnswers();
            }
        }
    }

    @Override
    public void initView() {
        presenter = new MomToDoListDetailPresenter(this);
        showLoading();
        presenter.loadMomToDoListDetail(needNumber, status);
    }

    @Override
    public void initData() {
        setTitle("待办详情");
        Intent intent = getIntent();
        needNumber = intent.getStringExtra("need_number");
        // -1 when the extra is missing; the value goes unchanged to all three fragments and to the
        // profile request.
        status = intent.getIntExtra("status", -1);
        initTabs();
    }

    @Override
    public void onDetailError() {
        dismissLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_toy_todolist_detail;
    }
}
