/*
 * Lists the staff behind one category of a team month or week attendance summary, and opens a
 * person's clock-in record when a row is tapped. newInstance packs the period type, category, date
 * and header text into the arguments. initView unpacks them, fills the header, and attaches an
 * adapter over personalList. initData creates the presenter and starts the load, which needs the
 * fields set in initView. The presenter reports back through onListSuccess or onListError, and
 * both refill personalList in place. onDestroy detaches the fragment from the presenter.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.TeamCensusPersonalBean;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.CensusActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.PersonalInfoAdapter;

import app.base.BaseFragment;
import app.manage.TeamCensusPersonalPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队月/周统计详情
 */

public class WeekCensusFragment extends BaseFragment implements CaretakerView<TeamCensusPersonalBean> {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_census)
    RecyclerView rvCensus;
    /**
     * The same list instance is given to the adapter, so the callbacks change it in place instead
     * of replacing it.
     */
    private List<TeamCensusPersonalBean> personalList;
    private PersonalInfoAdapter adapter;
    private TeamCensusPersonalPresenter presenter;

    private int type;
    private int classType;
    private String date;

    /**
     * @param type      2：周统计，其余为月统计
     * @param classType 1：平均工时 2：迟到 3：早退 4：缺卡 5：旷工 6：外勤 7：调休 8：事假 9：病假
     * @param date      选中的日期
     * @param content   当月/当周统计数据
     */
    public static WeekCensusFragment newInstance(int type, int classType, String date, String content) {
        WeekCensusFragment fragment = new WeekCensusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("classType", classType);
        bundle.putString("date", date);
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_team_week_list, container, false);
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // getArguments() must be non-null here; only newInstance sets the arguments.
        type = bundle.getInt("type");
        classType = bundle.getInt("classType");
        date = bundle.getString("date");
        String content = bundle.getString("content");

        tvDate.setText(date);
        tvContent.setText(content);

        personalList = new ArrayList<>();
        rvCensus.setLayoutManager(new LinearLayoutManager(getActivity()));
        // classType is passed on so the adapter can show the data for this tab's category.
        adapter = new PersonalInfoAdapter(personalList, classType);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_clock_in, "暂无统计数据");
        rvCensus.setAdapter(adapter);

        // 查看员工记录
        adapter.setOnItemClickListener(this::openDetail);
    }

    /**
     * Opens the census screen for the tapped person, passing fixed flags isAdmin=0 and isJoin=1
     * along with the row's id, name, centre and header.
     */
    private void openDetail(View view, int position, TeamCensusPersonalBean bean) {
        // 根据传递过来的userId查看该用户的打卡信息
        startActivity(new Intent(getActivity(), CensusActivity.class)
                .putExtra("isAdmin", 0)
                .putExtra("isJoin", 1)
                .putExtra("userId", bean.getUserId())
                .putExtra("name", bean.getUserName())
                .putExtra("centre", bean.getUserCenter())
                .putExtra("header", bean.getUserHeader()));
    }

    @Override
    public void initData() {
        presenter = new TeamCensusPersonalPresenter(this);
        // The loading indicator shown here is hidden in both callbacks, so every load ends by
        // clearing it.
        showLoading(getActivity());
        presenter.loadTeamCensusPersonal(type, classType, date);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops a late reply from reaching this fragment after it is destroyed.
        presenter.detachView(this);
    }

    @Override
    public void onListError() {
        hideLoading();
        // On error the list is emptied, but the show-empty flag keeps its last value.
        personalList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListSuccess(List<TeamCensusPersonalBean> dataList) {
        hideLoading();
        personalList.clear();
        personalList.addAll(dataList);
        // The placeholder set in initView appears only when the reply holds no rows; a non-empty
        // reply turns it off again.
        adapter.setShowEmpty(dataList.isEmpty());
        adapter.notifyDataSetChanged();
    }
}
