/*
 * Shows people of one type at one centre with live search, and returns one chosen PeopleBean when
 * the right-hand confirm text is tapped. The "type" extra chooses the title and empty message for
 * values 2, 3 and 6, and it is also the query type. Each load through PeopleListPresenter ends in
 * showPeople, which replaces the rows in place and clears the selection. The chosen row is tracked
 * here by position and mirrored in PeopleAdapter.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.PeopleBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.PeopleAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.view.PeopleView;
import app.manage.people.PeopleListPresenter;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择养育师/照养人/养育员
 */
public class SelectPeopleByCentreActivity extends BaseActivity implements PeopleView<PeopleBean> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.rv_nurturer)
    XRecyclerView recyclerView;

    private PeopleAdapter adapter;
    private List<PeopleBean> dataList;

    private PeopleListPresenter peopleListPresenter;

    /**
     * The default 1 is overwritten in initData by the extra, which falls back to 0 when absent.
     */
    private int type = 1;
    private int centreId;
    /**
     * Index into dataList of the chosen row, or -1 for none; it is reset on every reload so it
     * never points into an older list.
     */
    private int selectedPosition = -1;

    private String emptyMessage;
    private String searchText = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_nurturer;
    }

    @Override
    public void initView() {
        peopleListPresenter = new PeopleListPresenter(this);
        showLoading();
        searchPeople();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        centreId = intent.getIntExtra("centreId", 0);

        // Any other type leaves the title unchanged and emptyMessage null.
        switch (type) {
            case 2:
                setTitle("养育师");
                emptyMessage = "暂无养育师信息";
                break;
            case 3:
                setTitle("照养人");
                emptyMessage = "暂无照养人信息";
                break;
            case 6:
                setTitle("养育员");
                emptyMessage = "暂无养育员信息";
                break;
            default:
                break;
        }
        setRightText("确定");
        setRightTextClickListener(this::onConfirm);

        dataList = new ArrayList<>();
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PeopleAdapter(dataList, type);
        // emptyMessage is read at this call, so the switch above must run first.
        adapter.setEmptyView(this, R.mipmap.empty_caretaker, emptyMessage);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemSelected);

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = s.toString().trim();
                searchPeople();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void searchPeople() {
        peopleListPresenter.loadPeople(type, centreId, searchText);
    }

    @Override
    public void showPeople(List<PeopleBean> list) {
        dismissLoading();
        // The selection is cleared before the rows change, so a confirm after a new search cannot
        // return a row by a stale index.
        selectedPosition = -1;
        adapter.setSelectedPosition(-1);
        dataList.clear();
        dataList.addAll(list);
        adapter.setShowEmpty(dataList.isEmpty());
        adapter.notifyDataSetChanged();
    }

    private void onItemSelected(View view, int position, PeopleBean bean) {
        selectedPosition = position;
        adapter.setSelectedPosition(position);
    }

    /**
     * Returns the bean at the selected index as the "detail" extra; with no selection, a toast
     * asks for one and the screen stays open.
     */
    private void onConfirm(View view) {
        if (selectedPosition == -1) {
            ToastUtil.showToast("请选择");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("detail", dataList.get(selectedPosition));
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        peopleListPresenter.detachView(this);
    }

}
