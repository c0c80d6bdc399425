/*
 * Shows one borrowing record: a header with the child's details above two tabs, borrowing info and
 * return records, inside a scrollable header pager. initData reads the record id and builds the
 * pager. Each onResume shows a loading state and asks the presenter for the detail, which comes
 * back through showDetail or onLoadFailed. showDetail fills the header, passes the bean to the
 * info fragment and retitles the return tab with the return count. The edit and return actions
 * open other screens for a result, and a successful result is passed on to this screen's caller.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

import android.app.Activity;
import android.content.Intent;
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
import com.lannovia.thousandday_android.model.bean.manage.BorrowingDetailBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.lannovia.thousandday_android.widget.viewPager.HeaderViewPager;
import com.lannovia.thousandday_android.widget.viewPager.TabPagerAdapter;

import app.base.BaseActivity;
import app.manage.inventory.BorrowingDetailPresenter;
import app.util.SpannableUtil;
import app.image.glide.ImageUtils;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class BorrowingDetailActivity extends BaseActivity implements
        DetailView<BorrowingDetailBean> {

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
    @BindView(R.id.tv_baby_student_id)
    TextView tvBabyStudentId;
    @BindView(R.id.tv_nurturer)
    TextView tvNurturer;
    @BindView(R.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R.id.tab_borrowing)
    TabLayout tabBorrowing;
    @BindView(R.id.vp_borrowing)
    ViewPager vpBorrowing;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_created_power)
    TextView tvCreatedPower;
    @BindView(R.id.tv_tb_mom)
    TextView tvTbMom;

    /**
     * Read from the "id" extra, or 0 when it is absent, and passed to the return-record fragment,
     * the edit screen and the presenter.
     */
    private int borrowingId;
    private List<String> titles;
    private TabPagerAdapter pagerAdapter;
    private BorrowingDetailPresenter presenter;
    private List<BaseFragment> fragments;
    private BorrowingInfoFragment infoFragment;

    /**
     * Set only by showDetail, so it is null until the first load succeeds; the return action
     * passes it as an extra.
     */
    private BorrowingDetailBean borrowingDetail;

    /**
     * Needs borrowingId already read, since the return-record fragment is created with it.
     */
    private void setupViewPager() {
        titles = new ArrayList<>();
        titles.add("借阅信息");
        titles.add("归还记录");

        fragments = new ArrayList<>();
        infoFragment = new BorrowingInfoFragment();
        fragments.add(infoFragment);
        fragments.add(ReturnRecordFragment.newInstance(borrowingId));

        // Swaps the text style so the selected tab is shown bold and the others in the regular
        // style.
        tabBorrowing.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabStyle(tab, R.style.TabLayoutBoldTheme_CourseDetail);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle(tab, R.style.TabLayoutTheme_CourseDetail);
            }
        });

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpBorrowing.setAdapter(pagerAdapter);
        tabBorrowing.setupWithViewPager(vpBorrowing);

        // The header pager scrolls together with one fragment at a time, so it starts with the
        // first tab and switches on every page change.
        scrollableLayout.setCurrentScrollableContainer(fragments.get(0));
        vpBorrowing.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                scrollableLayout.setCurrentScrollableContainer(fragments.get(position));

                // For the two role ids listed, rlBottom stays hidden as set in initData; for every
                // other role the bottom bar shows only on the first tab.
                if (!"110007".equals(MyApplication.getRoleId()) && !"110006".equals(MyApplication.getRoleId())) {
                    rlBottom.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // 设置tab样式
    private void applyTabStyle(TabLayout.Tab tab, int resId) {
        // The custom text view is created on the first styling call and reused afterwards, with
        // the tab's title copied into it each time.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_text_layout);
        }

        TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.text);
        tabTextView.setText(tab.getText());
        tabTextView.setTextAppearance(this, resId);
    }

    @OnClick({R.id.tv_edit, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Both actions use request code 2000, which onActivityResult handles the same way.
                startActivityForResult(new Intent(BorrowingDetailActivity.this,
                        BorrowingEnterActivity.class).putExtra("id", borrowingId), 2000);
                break;
            case R.id.tv_return:
                startActivityForResult(new Intent(BorrowingDetailActivity.this,
                        ReturnEnterActivity.class).putExtra("detail", borrowingDetail), 2000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving this screen's result unset.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 2000) {
            // Marks this screen's result OK so its caller can tell the record may have changed;
            // the detail itself reloads in onResume when this screen returns.
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is created in initView, so this relies on initView having run.
        presenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrowing_detail;
    }

    @Override
    public void initView() {
        presenter = new BorrowingDetailPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("借阅归还详情");
        borrowingId = getIntent().getIntExtra("id", 0);

        if ("110007".equals(MyApplication.getRoleId()) || "110006".equals(MyApplication.getRoleId())) {
            rlBottom.setVisibility(View.GONE);
        }

        setupViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the edit or return screen, so the header
        // and tabs show fresh data.
        showLoading();
        presenter.loadBorrowingDetail(borrowingId);
    }

    @Override
    public void showDetail(BorrowingDetailBean borrowingBean) {
        dismissLoading();
        borrowingDetail = borrowingBean;

        ImageUtils.loadImageWithPlaceholder(ivHeader, borrowingBean.getBabyheader());
        tvName.setText(borrowingBean.getBabyname());
        // Gender 1 selects the boy label, colour, background and icon; any other value selects the
        // girl set.
        tvSex.setText(borrowingBean.getGender() == 1 ? "男" : "女");
        tvSex.setTextColor(getResources().getColor(borrowingBean.getGender() == 1 ? R.color.color_53A9D7 : R.color.color_D77ABC));
        tvSex.setBackgroundResource(borrowingBean.getGender() == 1 ? R.drawable.circle10_e8f8fd : R.drawable.circle10_fdf1fb);
        tvSex.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(
                borrowingBean.getGender() == 1 ? R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl), null, null, null);

        tvBirthTime.setText(borrowingBean.getBirthday());
        tvCreatedName.setText(borrowingBean.getLenduser());
        tvCreatedPower.setText(borrowingBean.getCreaterole());
        tvBabyStudentId.setText(borrowingBean.getStuid());
        // Missing nurturer or mother values go through nullToDash.
        tvNurturer.setText(SpannableUtil.nullToDash(borrowingBean.getNurtur()));
        tvTbMom.setText(SpannableUtil.nullToDash(borrowingBean.getMother()));

        infoFragment.showDetail(borrowingBean);

        // titles is the same list given to the pager adapter, so it is refilled in place rather
        // than replaced before the adapter is notified. For example, a return count of 3 titles
        // the second tab "归还记录(3)", while a count of 0 leaves the plain title.
        titles.clear();
        titles.add("借阅信息");
        titles.add(borrowingBean.getReturnCounts() > 0 ? String.format("归还记录(%d)", borrowingBean.getReturnCounts()) : "归还记录");
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed() {
        // Only the loading state is dismissed; the views keep whatever they showed before.
        dismissLoading();
    }
}
