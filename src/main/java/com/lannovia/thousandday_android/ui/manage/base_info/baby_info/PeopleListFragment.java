/*
 * Lists people for one centre id with multi-selection, with a list of centres from CentrePresenter
 * shown above them as a header of the same scrolling list when isLast is false. initView reads the
 * arguments from newInstance and takes the selection map from selectData, handing it to
 * PeopleAdapter; initData starts the centre and people requests, whose results return through
 * showList and showPeople. selectedPeople holds picks across lists, while selectedCount counts
 * only those among the people now shown, and refreshSelectionState uses both to set the select-all
 * icon and the total.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CentreBean;
import com.lannovia.thousandday_android.model.bean.manage.PeopleBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectPeopleBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.CentreAdapter;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.PeopleAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseFragment;
import app.manage.people.CentrePresenter;
import app.manage.people.PeopleListPresenter;
import app.view.CaretakerView;
import app.view.PeopleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 人员列表
 */
public class PeopleListFragment extends BaseFragment implements
        CaretakerView<CentreBean>, PeopleView<PeopleBean> {

    @BindView(R.id.rv_people)
    XRecyclerView rvPeople;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    // 中心列表
    RecyclerView centreList;
    // 中心列表与人员列表的分割线
    View centreDivider;
    // 中心id、类型
    private int id, type;
    // 是否为最后一级
    private boolean isLast;
    // 中心数据
    private List<CentreBean> centres;
    // 中心adapter
    private CentreAdapter centreAdapter;
    // 人员数据
    private List<PeopleBean> people;
    // 人员adapter
    private PeopleAdapter peopleAdapter;
    // 已选人员，来自selectData
    private Map<Integer, PeopleBean> selectedPeople;
    // 当前列表中已选数量
    private int selectedCount;
    // 筛选名字关键字
    private String keyword = "";
    // P层
    private CentrePresenter presenter;
    private PeopleListPresenter peoplePresenter;
    // 接收参数
    private Bundle arguments;

    /**
     * The bundle keys here must match those read in initView; peopleBean must not be null, since
     * initView reads its map.
     */
    public static PeopleListFragment newInstance(int id, int type,
                                                 boolean isLast,
                                                 SelectPeopleBean peopleBean) {
        PeopleListFragment fragment = new PeopleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        bundle.putBoolean("isLast", isLast);
        bundle.putSerializable("selectData", peopleBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化中心列表，作为头部加在人员列表的RecyclerView上，一起滚动
     */
    private void initCentreHeader() {
        // Added as a header so the centres scroll with the people; this also creates centres and
        // centreAdapter, which showList refills, so it must run before centre results arrive.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_centre, container, false);
        centreList = header.findViewById(R.id.rv_centre);
        centreDivider = header.findViewById(R.id.line);
        rvPeople.addHeaderView(header);

        centres = new ArrayList<>();
        centreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        centreAdapter = new CentreAdapter(centres, false);
        centreList.setAdapter(centreAdapter);
        centreAdapter.setOnItemClickListener(this::onCentreClicked);
    }

    /**
     * 中心点击回调
     */
    private void onCentreClicked(View view, int position, CentreBean data) {
        ((CheckboxPeopleActivity) getActivity()).addTab(data.getId(), data.getCename());
    }

    /**
     * 人员点击回调
     */
    private void onPeopleClicked(View view, int position, PeopleBean data) {
        // The count moves from the state before the toggle: a person already in the map was
        // selected and is being dropped. It therefore has to run ahead of toggleSelection.
        if (selectedPeople.containsKey(data.getId())) {
            selectedCount--;
        } else {
            selectedCount++;
        }
        peopleAdapter.toggleSelection(data.getId(), data);
        // Called after the toggle so the total read from selectedPeople.size() includes this
        // click.
        refreshSelectionState();
    }

    /**
     * 请求人员
     */
    private void loadPeople() {
        // Paired with hideLoading in showPeople or onLoadFailed.
        showLoading(getActivity());

        // keyword is empty until searchPeople sets it.
        peoplePresenter.loadPeople(type, id, keyword);
    }

    /**
     * 刷新选择人员状态
     */
    private void refreshSelectionState() {
        // Example with 4 people shown: 4 selected gives the all icon, 1 to 3 the partial icon, 0
        // the empty icon. The isEmpty check keeps an empty list from counting as all selected with
        // 0 of 0.
        if (!people.isEmpty() && selectedCount == people.size()) {
            tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(
                    R.mipmap.icon_select_all), null, null, null);
        } else if (selectedCount > 0) {
            tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(
                    R.mipmap.icon_select_part), null, null, null);
        } else {
            tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(
                    R.mipmap.icon_not_selected), null, null, null);
        }
        // The number is the whole selection, including people picked in other lists, not
        // selectedCount.
        tvNumber.setText(String.valueOf(selectedPeople.size()));
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_people, container, false);
    }

    @Override
    public void initData() {
        presenter = new CentrePresenter(this);
        peoplePresenter = new PeopleListPresenter(this);

        // id and isLast come from initView, which reads them from the arguments.
        if (!isLast) {
            // 请求中心列表
            presenter.loadCentresByType(id, "");
        }
        // With id 0 the people are loaded at once; otherwise nothing here requests them.
        if (id == 0) {
            loadPeople();
        }
    }

    @Override
    public void initView() {
        arguments = getArguments();
        id = arguments.getInt("id");
        type = arguments.getInt("type");
        isLast = arguments.getBoolean("isLast");
        SelectPeopleBean peopleBean = (SelectPeopleBean) arguments.getSerializable("selectData");
        // The returned map is kept and passed to PeopleAdapter, so the fragment and the adapter
        // read the same object.
        selectedPeople = peopleBean.getMap();
        tvNumber.setText(String.valueOf(selectedPeople.size()));

        if (!isLast) {
            initCentreHeader();
        }
        people = new ArrayList<>();
        // 禁止下拉刷新
        rvPeople.setPullRefreshEnabled(false);
        rvPeople.setLayoutManager(new LinearLayoutManager(getActivity()));
        peopleAdapter = new PeopleAdapter(people, selectedPeople);
        rvPeople.setAdapter(peopleAdapter);
        peopleAdapter.setOnItemClickListener(this::onPeopleClicked);
    }

    @OnClick(R.id.tv_select_all)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_select_all) {
            // 全选或者选部分时再次点击，全取消
            if (selectedCount == people.size() || selectedCount > 0) {
                for (PeopleBean peopleBean : people) {
                    if (selectedPeople.containsKey(peopleBean.getId())) {
                        selectedCount--;
                    }
                    // Removing a missing key does nothing, so every shown person is simply taken
                    // out of the map.
                    selectedPeople.remove(peopleBean.getId());
                }
            } else {
                // Reached only when selectedCount is 0, so counting up once per person ends with
                // selectedCount equal to people.size().
                for (PeopleBean peopleBean : people) {
                    selectedCount++;
                    selectedPeople.put(peopleBean.getId(), peopleBean);
                }
            }
            refreshSelectionState();
            // The adapter redraws from the shared map, which was changed here directly.
            peopleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 搜索
     */
    public void searchPeople(String keyword) {
        // Stored so later loadPeople calls keep filtering by it.
        this.keyword = keyword;
        loadPeople();
    }

    @Override
    public void showList(List<CentreBean> beans) {
        // centres is the list held by centreAdapter, so it is refilled in place rather than
        // replaced.
        centres.clear();
        centres.addAll(beans);
        centreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed() {
        hideLoading();
    }

    @Override
    public void showPeople(List<PeopleBean> peopleBeans) {
        hideLoading();

        people.clear();
        people.addAll(peopleBeans);
        peopleAdapter.notifyDataSetChanged();

        // Recounted from the map rather than carried over, because the new list may hold people
        // selected in other lists or drop ones counted before.
        selectedCount = 0;
        for (PeopleBean bean : peopleBeans) {
            if (selectedPeople.containsKey(bean.getId())) {
                selectedCount++;
            }
        }
        refreshSelectionState();
    }

    @Override
    public void showError() {

    }
}
