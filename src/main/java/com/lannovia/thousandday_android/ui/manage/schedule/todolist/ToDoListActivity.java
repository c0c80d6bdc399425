/*
 * Shows the to-do screen as two CompleteFragment pages, one for status 0 and one for status 1,
 * switched by a radio group. initData decides isNurse from the role id, builds both pages, and
 * wires the radio buttons to the pager.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ToDoListActivity extends BaseActivity {

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private List<Fragment> fragments;

    private void switchPage(RadioGroup radioGroup, int checkedId) {
        // radio_incomplete selects page 0; any other checked id selects page 1.
        if (checkedId == R.id.radio_incomplete) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_todo_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setTitle("待办");

        String roleId = MyApplication.getRoleId();
        // True only when the role id equals this exact string. A null role id gives false because
        // equals is called on the literal.
        boolean isNurse = "110002".equals(roleId);
        fragments = new ArrayList<>();
        fragments.add(CompleteFragment.newInstance(0, isNurse));
        fragments.add(CompleteFragment.newInstance(1, isNurse));
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> switchPage(radioGroup1, checkedId));
    }
}
