/*
 * Lists one person's attendance records with one tab per statistic category, and keeps tabs and
 * list in step in both directions. initData reads userId and the date range from the Intent and
 * builds the tabs and list. initView then creates the presenter and starts the load, so initData
 * must run first. Choosing a tab scrolls item i to the top, while dragging the list moves the tab
 * indicator to the first visible item. isScroll tells these two paths apart.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.my_census;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.PersonalCensusItemBean;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.PersonalCensusAdapter;

import app.base.BaseActivity;
import app.manage.PersonalCensusPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 个人周统计
 */
public class PersonalCensusDetailActivity extends BaseActivity implements CaretakerView<PersonalCensusItemBean> {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.rv_census)
    RecyclerView rvCensus;

    /**
     * Tab i is paired with list item i. The titles follow the grid order in MonthCensusFragment.
     */
    private String[] tabTitles = {"平均工时", "出勤天数", "出勤班次", "休息天数", "迟到", "早退", "缺卡", "旷工",
            "外勤", "调休", "补卡申请"};

    private List<PersonalCensusItemBean> itemList;

    private PersonalCensusAdapter adapter;

    private PersonalCensusPresenter presenter;

    private int userId;
    private String date;

    /**
     * Set true by a finger drag and false by a tab tap. Only a drag lets scrolling move the tabs.
     */
    private boolean isScroll;
    private LinearLayoutManager layoutManager;
    /**
     * mIndex and mShouldScroll hold a target that started below the screen, so that a second pass
     * can lift it to the top.
     */
    private int mIndex;
    private boolean mShouldScroll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_census_detail;
    }

    @Override
    public void initView() {
        presenter = new PersonalCensusPresenter(this);

        showLoading();
        presenter.loadPersonalCensus(userId, date);
    }

    @Override
    public void initData() {
        setTitle("个人周统计");

        Intent intent = getIntent();
        // userId falls back to 0 and date to null when the extras are absent.
        userId = intent.getIntExtra("userId", 0);
        date = intent.getStringExtra("date");

        for (String tabTitle : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle));
        }

        itemList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        rvCensus.setLayoutManager(layoutManager);
        adapter = new PersonalCensusAdapter(itemList);
        rvCensus.setAdapter(adapter);
        // 手指拖动列表时记为用户滚动
        rvCensus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    isScroll = true;
                }
                // Returning false leaves the event to the list's own scrolling.
                return false;
            }
        });

        rvCensus.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This is the second pass for a target that started off-screen below. By now it is
                // usually visible, so scrollToPosition takes its middle branch and aligns the item
                // to the top.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    scrollToPosition(layoutManager, recyclerView, mIndex);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // isScroll含义就是：是否是拖动recyclerview来实现的滚动
                if (isScroll) {
                    // The indicator moves only when the first visible position changes.
                    // lastTopPosition starts at 0.
                    int firPosition = layoutManager.findFirstVisibleItemPosition();
                    if (lastTopPosition != firPosition) {
                        // setScrollPosition moves the indicator without selecting the tab through
                        // onTabSelected, so the list is not scrolled back.
                        tabLayout.setScrollPosition(firPosition, 0f, true);
                    }
                    lastTopPosition = firPosition;
                }
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                // Cleared so that the scroll this tap starts does not drive the indicator through
                // onScrolled.
                isScroll = false;
                //设置对应的RecyclerView滚动到指定的position
                scrollToPosition(layoutManager, rvCensus, index);
            }
        });
    }

    /**
     * First visible position last reported to the tabs.
     */
    private int lastTopPosition;

    /**
     * Brings item index to the top of the list. For example, with items 2 to 5 visible: index 1
     * smooth-scrolls directly; index 4 scrolls by the top of child 2; index 8 smooth-scrolls and
     * then sets the flag for a second pass.
     */
    private void scrollToPosition(LinearLayoutManager layoutManager, RecyclerView recyclerView, int index) {
        // 先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        // 然后区分情况
        if (index <= firstItemPosition) {
            // 当要置顶的项在当前显示的第一个项的前面时
            recyclerView.smoothScrollToPosition(index);
        } else if (index <= lastItemPosition) {
            // 当要置顶的项已经在屏幕上显示时
            int top = recyclerView.getChildAt(index - firstItemPosition).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            // 当要置顶的项在当前显示的最后一项的后面时
            recyclerView.smoothScrollToPosition(index);
            // 放在滚动事件中触发
            mIndex = index;
            mShouldScroll = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches this view from the presenter created in initView.
        presenter.detachView(this);
    }

    @Override
    public void onListSuccess(List<PersonalCensusItemBean> list) {
        dismissLoading();

        // The whole list is replaced by the loaded one.
        itemList.clear();
        itemList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListError() {
        // On failure only the loading indicator is hidden; the list keeps whatever it held before.
        dismissLoading();
    }
}
