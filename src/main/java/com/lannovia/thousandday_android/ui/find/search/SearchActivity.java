/*
 * Runs the combined course and activity search screen with a saved history of recent keywords. On
 * start it loads the history into a flow of tappable chips and builds two tabs, each holding one
 * search fragment. A search can be started by the search button, the keyboard's search action or a
 * history chip. Each one goes through search, which reorders and saves the history, swaps the
 * history panel for the results, and pushes the keyword to both fragments. historyList and the
 * chips in flowLayout are kept in the same order, index for index.
 */
package com.lannovia.thousandday_android.ui.find.search;

import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.SpaceFilter;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import app.base.BaseActivity;
import app.util.SpUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程、活动搜索页
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_search)
    ViewPager vpSearch;

    /**
     * Recent keywords, newest first, at most 10. Entry i corresponds to child i of flowLayout.
     */
    private List<String> historyList;
    private List<String> titles;
    private List<Fragment> fragments;
    /**
     * Kept as fields so search can hand the keyword to both tabs directly.
     */
    private CourseSearchFragment courseFragment;
    private ActivitySearchFragment activityFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        loadHistory();

        titles = new ArrayList<>();
        titles.add("课程");
        titles.add("活动");
        fragments = new ArrayList<>();
        courseFragment = new CourseSearchFragment();
        fragments.add(courseFragment);
        activityFragment = new ActivitySearchFragment();
        fragments.add(activityFragment);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpSearch.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpSearch);
        // Input passes through SpaceFilter and is capped at 60 characters.
        editSearch.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(60)});
        editSearch.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
    }

    private void loadHistory() {
        historyList = SpUtil.getList("search", String.class);
        // With no saved entries the whole history panel is hidden.
        rlHistory.setVisibility(historyList.size() == 0 ? View.GONE : View.VISIBLE);
        for (String history : historyList) {
            flowLayout.addView(createHistoryView(history));
        }
    }

    private TextView createHistoryView(String history) {
        TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.flow_search, flowLayout, false);
        tv.setText(history);
        tv.setOnClickListener(view -> onHistoryClick(tv, view));
        return tv;
    }

    private void onHistoryClick(TextView tv, View view) {
        // Fills the box with the chip's text and places the cursor at its end before searching.
        // This also moves the chip to the front of the history.
        editSearch.setText(tv.getText());
        editSearch.setSelection(tv.length());
        search(editSearch.getText().toString());
    }


    @OnClick({R.id.backImg, R.id.tv_search, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.tv_search:
                // Surrounding whitespace is dropped, and an empty result only shows a toast.
                String key = editSearch.getText().toString().trim();
                if (key.isEmpty()) {
                    ToastUtil.showToast("请输入搜索关键词");
                    return;
                }
                search(key);
                break;
            case R.id.tv_clear:
                // Clears the memory list, the saved key and the chips together so they stay in
                // step.
                historyList.clear();
                SpUtil.removeKey("search");
                flowLayout.removeAllViews();
                rlHistory.setVisibility(View.GONE);
                break;
        }
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other editor actions are ignored. In every case the method returns false, so the event
        // is not reported as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = editSearch.getText().toString().trim();
            if (key.isEmpty()) {
                ToastUtil.showToast("请输入搜索关键词");
                return false;
            }
            search(key);
        }
        return false;
    }

    /**
     * 搜索
     */
    private void search(String key) {
        /**
         * 点击搜索时，如果搜索记录中已有该项，则移动到第一项
         * 如果没有则插入到第一项
         * 最多保存 10 条数据，超过时移除最后一项
         */
        if (historyList.contains(key)) {
            // The index is read before the list removal, and it is valid for flowLayout only
            // because both hold the same order.
            flowLayout.removeViewAt(historyList.indexOf(key));
            historyList.remove(key);
        }
        // Applies only when the key was not already present, since a duplicate has just been
        // removed. With 10 entries and a new key, the oldest entry at index 9 is dropped and the
        // new one is inserted at 0, leaving 10.
        if (historyList.size() == 10) {
            flowLayout.removeViewAt(historyList.size() - 1);
            historyList.remove(historyList.size() - 1);
        }
        flowLayout.addView(createHistoryView(key), 0);
        historyList.add(0, key);
        // Saves the updated order under the key "search", which loadHistory reads back.
        SpUtil.putList("search", historyList);

        // Once a search runs, the history panel is hidden and the tabbed results are shown.
        rlHistory.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);

        // 通知课程、活动搜索
        courseFragment.setKeyword(key);
        // Each fragment resets to page 1 and requests results for the new key.
        activityFragment.setKeyword(key);
    }


}
