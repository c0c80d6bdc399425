/*
 * Shows one category of a team's day figures as a list of people. newInstance stores the
 * CensusBean in the arguments, and initView copies its data into the list that a
 * PersonalInfoAdapter shows. An empty-state picture and text appear when nobody is listed, and a
 * tap on a person opens CensusActivity for that user. Pull refresh is turned off, so the list
 * shows only what was passed in.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.TeamCensusPersonalBean;
import com.lannovia.thousandday_android.model.bean.manage.TeamDayCensusDetailBean;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.CensusActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.PersonalInfoAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ClockInChildFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private List<TeamCensusPersonalBean> census;
    private PersonalInfoAdapter adapter;

    /**
     * putSerializable needs CensusBean to be Serializable. Keeping the bean in the arguments lets
     * the fragment be recreated from them.
     */
    public static ClockInChildFragment newInstance(TeamDayCensusDetailBean.CensusBean detail) {
        ClockInChildFragment fragment = new ClockInChildFragment();
        Bundle args = new Bundle();
        args.putSerializable("detail", detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The arguments must hold the bean, so the fragment has to be made through newInstance.
        TeamDayCensusDetailBean.CensusBean detail = (TeamDayCensusDetailBean.CensusBean) getArguments().getSerializable("detail");
        census = new ArrayList<>();
        // addAll throws NullPointerException if getData returns null.
        census.addAll(detail.getData());
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PersonalInfoAdapter(census);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_clock_in, "暂无统计记录");
        // The empty state is chosen once, from the copied list; nothing later in this class
        // changes census.
        adapter.setShowEmpty(census.isEmpty());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, item) -> openCensus(view, position, item));
    }

    /**
     * Opens the personal statistics of the tapped person, passing id, name, centre and header,
     * with isAdmin 0 and isJoin 1.
     */
    private void openCensus(View view, int position, TeamCensusPersonalBean item) {
        startActivity(new Intent(getActivity(), CensusActivity.class)
                .putExtra("isAdmin", 0)
                .putExtra("isJoin", 1)
                .putExtra("userId", item.getUserId())
                .putExtra("name", item.getUserName())
                .putExtra("centre", item.getUserCenter())
                .putExtra("header", item.getUserHeader()));
    }
}
