/*
 * Shows the test records under one exam. The "reid" extra is the id passed to
 * MyNewTestListPresenter, and the "title" extra is shown above the list. Results arrive through
 * onListSuccess and replace the contents of testList, the list MyNewTestAdapter was built on.
 * Tapping a row opens TestRecordActivity with that row's rvid. initData must run before initView,
 * because initView sends examId, and the presenter is detached in onDestroy.
 */
package com.lannovia.thousandday_android.ui.mine.test;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.mine.MyNewTestListBean;
import com.lannovia.thousandday_android.ui.mine.test.adapter.MyNewTestAdapter;

import app.base.BaseActivity;
import presenter.mine.MyNewTestListPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class MyNewTestListActivity extends BaseActivity implements CaretakerView<MyNewTestListBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_test)
    RecyclerView rvTest;

    /**
     * Read from the "reid" extra; it is null when the extra is absent.
     */
    private String examId;
    private MyNewTestListPresenter testPresenter;
    private MyNewTestAdapter adapter;
    private List<MyNewTestListBean> testList;

    @Override
    public void initView() {
        testPresenter = new MyNewTestListPresenter(this);
        showLoading();
        testPresenter.loadMyNewTestList(examId);
    }

    @Override
    public void initData() {
        setTitle("我的测试");
        Intent i = getIntent();
        examId = i.getStringExtra("reid");
        String title = i.getStringExtra("title");
        tvTitle.setText(title);

        testList = new ArrayList<>();
        rvTest.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyNewTestAdapter(testList);
        rvTest.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, bean) ->
                openTestRecord(view, position, bean));
    }

    @Override
    public void onListSuccess(List<MyNewTestListBean> data) {
        dismissLoading();
        // Cleared and refilled in place because the adapter holds this same list object.
        testList.clear();
        testList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        testPresenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_list;
    }

    private void openTestRecord(View view, int position, MyNewTestListBean bean) {
        // TestRecordActivity reads this id back from the "rvid" extra in its initData.
        startActivity(new Intent(this, TestRecordActivity.class)
                .putExtra("rvid", bean.getRvid()));
    }
}
