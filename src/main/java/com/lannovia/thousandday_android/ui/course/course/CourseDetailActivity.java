/*
 * Course detail screen: a header with the cover, title, tag chips and study count sits above a
 * two-tab pager (all chapters, tests) inside a HeaderViewPager, with collect and share actions.
 * initView creates the detail and collect presenters. initData reads reid and builds the pager.
 * Every onResume reloads the detail, which arrives in showDetail or onLoadFailed. Collect taps go
 * through collectPresenter and come back in onActionSuccess or onActionError, and onDestroy
 * detaches both presenters. courseDetail, courseType and shareDialog hold the latest loaded detail
 * and its derived objects.
 */
package com.lannovia.thousandday_android.ui.course.course;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.CourseDetailBean;
import com.lannovia.thousandday_android.model.bean.other.TagListBean;
import com.lannovia.thousandday_android.ui.course.course.chapter.AllChapterFragment;
import com.lannovia.thousandday_android.ui.course.course.test.TestListFragment;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.widget.dialog.ShareDialog;
import com.lannovia.thousandday_android.widget.viewPager.HeaderViewPager;
import com.lannovia.thousandday_android.widget.viewPager.ScrollableFragment;
import com.lannovia.thousandday_android.widget.viewPager.ScrollablePagerAdapter;
import com.umeng.socialize.UMShareAPI;
import com.zhy.view.flowlayout.FlowLayout;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.course.CourseDetailPresenter;
import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.view.ActionView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailActivity extends BaseActivity implements DetailView<CourseDetailBean>,
        ActionView {
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_study_num)
    TextView tvStudyNum;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    private CourseDetailPresenter presenter;

    private AllChapterFragment chapterFragment;
    private TestListFragment testFragment;
    private List<ScrollableFragment> fragments;

    private List<String> titles;

    private ApiPresenter collectPresenter;
    private String reid;
    private CourseDetailBean courseDetail;
    private int courseType;
    private ShareDialog shareDialog;

    /**
     * titles and fragments are filled in the same order, so a pager index picks both the tab title
     * and the scroll container, as onPageSelected does.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("全部章节");
        titles.add("测试");
        chapterFragment = new AllChapterFragment();
        fragments.add(chapterFragment);
        // reid must already be read from the intent here, since the test tab is created with it.
        testFragment = TestListFragment.newInstance(reid);
        fragments.add(testFragment);

        // Selected tabs get the bold text appearance and unselected tabs the plain one, both
        // applied through setTabStyle.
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
        ScrollablePagerAdapter pagerAdapter = new ScrollablePagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpCourse.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpCourse);

        // The title bar is measured explicitly because it may not have been laid out yet, and its
        // measured height becomes the header pager's top offset.
        ScreenUtils.measureView(rlTitle);
        int measureHeight = rlTitle.getMeasuredHeight();
        scrollableLayout.setTopOffset(measureHeight);
        // The chapters page starts as the scroll container, and onPageSelected swaps in the
        // fragment at the new index.
        scrollableLayout.setCurrentScrollableContainer(fragments.get(0));

        vpCourse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int index) {
                scrollableLayout.setCurrentScrollableContainer(fragments.get(index));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Serves as the share dialog's start listener and only shows the loading indicator. The next
     * showDetail, onLoadFailed or action callback dismisses it.
     */
    private void refreshCourse() {
        showLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    /**
     * The custom tab_text_layout view is inflated only the first time a tab is styled, and later
     * calls reuse it. Each call copies the tab's own text into it before applying the style.
     */
    private void setTabStyle(TabLayout.Tab tab, int style) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_text_layout);
        }
        View view = tab.getCustomView();
        TextView tv = view.findViewById(R.id.text);
        tv.setText(tab.getText());
        tv.setTextAppearance(this, style);
    }

    @Override
    public void showDetail(CourseDetailBean courseDetailBean) {
        dismissLoading();
        courseDetail = courseDetailBean;
        // Dropping the dialog makes the next share tap rebuild it from this detail.
        shareDialog = null;
        courseType = courseDetailBean.getType();

        // A collection value of 1 checks the box, and any other value unchecks it.
        cbCollect.setChecked(courseDetailBean.getCollection() == 1);
        ImageUtils.loadImageWithPlaceholder(ivCover, courseDetailBean.getCover());
        tvTitle.setText(courseDetailBean.getTitle());
        // Old chips are removed first, because onResume reloads the detail each time and would
        // otherwise repeat the tags.
        flowLayout.removeAllViews();
        for (TagListBean tagListBean : courseDetailBean.getTags()) {
            TextView tv = (TextView) LayoutInflater.from(MyApplication.getAppContext())
                    .inflate(R.layout.item_course_tag, flowLayout, false);
            tv.setText(tagListBean.getTitle());
            flowLayout.addView(tv);
        }
        // For example, learned = 120 shows "120人学过".
        tvStudyNum.setText(String.format("%d人学过", courseDetailBean.getLearned()));
        chapterFragment.setChapters(courseDetailBean.getBars());
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    /**
     * onActionSuccess receives only a text, so this field tells it which request finished and
     * which toast to show.
     */
    private int collectAction; //1:收藏，2:取消收藏

    @Override
    public void onActionSuccess(String text) {
        dismissLoading();
        if (collectAction == 1)
            ToastUtil.showImageToast(R.mipmap.dialog_collect, "收藏成功！");
        else
            ToastUtil.showImageToast(R.mipmap.dialog_collect, "取消收藏！");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the share SDK receives the outcome of a share
        // that it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        collectPresenter.detachView(this);
        presenter.detachView(this);
    }

    /**
     * Only a "type" extra of 1 replaces reid and passes it to the test tab. Any other value,
     * including the default 0, keeps the current course. The onResume that follows then loads the
     * detail for whichever reid is set.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int source = intent.getIntExtra("type", 0);
        if (source == 1) {
            reid = intent.getStringExtra("reid");
            testFragment.setReId(reid);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is requested on every resume, including the first, so returning from login or
        // sharing shows fresh data.
        showLoading();
        presenter.loadCourseDetail(reid);
    }

    @OnClick({R.id.backImg, R.id.iv_share, R.id.cb_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_share:
                // Sharing does nothing until a detail has loaded.
                if (courseDetail == null) {
                    return;
                }
                // The dialog is built from the latest loaded detail. Each reload discards it so
                // the next tap rebuilds it.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this,
                            courseDetail.getCover(),
                            courseDetail.getTitle(),
                            courseDetail.getProfile(),
                            courseDetail.getSharingcourses());
                    shareDialog.setShareStartListener(this::refreshCourse);
                }
                shareDialog.show();
                break;
            case R.id.cb_collect:
                // Without a token, the click's toggle of the box is undone and the login screen
                // opens instead of sending a request.
                if (MyApplication.getInstance().isTokenEmpty()) {
                    cbCollect.setChecked(false);
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.tab);
                cbCollect.startAnimation(animation);

                // The CheckBox has already toggled when the click arrives, so isChecked is the
                // state the user now wants.
                boolean isChecked = cbCollect.isChecked();
                showLoading();
                if (isChecked) {
                    collectAction = 1;
                    // A checked box sends submitTag with reid and courseType, and an unchecked one
                    // sends fetchDetail with reid. Both record collectAction first so the success
                    // toast matches the request.
                    collectPresenter.submitTag(reid, courseType);
                } else {
                    collectAction = 2;
                    collectPresenter.fetchDetail(reid);
                }
                break;
        }
    }

    @Override
    public void initView() {
        // Both presenters are created here because onResume and onDestroy use them.
        presenter = new CourseDetailPresenter(this);
        collectPresenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        // The reid extra is set by CourseListFragment when an item is tapped.
        reid = getIntent().getStringExtra("reid");

        initViewPager();
    }
}
