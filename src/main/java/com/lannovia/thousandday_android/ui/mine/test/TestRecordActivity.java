/*
 * Lists the records for one test id taken from the "rvid" extra.
 * TestListPresenter.loadTestListByName fetches them on every resume and on pull-to-refresh, and
 * showItems copies them into the list TestRecordAdapter was built on. Tapping a record opens
 * TestDetailActivity with that record's fields and a num value computed from its state. onLoadMore
 * is left empty, so only the whole list is ever reloaded.
 */
package com.lannovia.thousandday_android.ui.mine.test;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.TestBean;
import com.lannovia.thousandday_android.ui.course.course.test.TestDetailActivity;
import com.lannovia.thousandday_android.ui.mine.test.adapter.TestRecordAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.course.TestListPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class TestRecordActivity extends BaseActivity implements CaretakerView<TestBean> {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * The id from the "rvid" extra, sent unchanged with every load.
     */
    private String recordId;
    private TestListPresenter presenter;
    private List<TestBean> records;
    private TestRecordAdapter adapter;

    @Override
    public void initView() {
        presenter = new TestListPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("测试记录");

        recordId = getIntent().getStringExtra("rvid");
        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                presenter.loadTestListByName(recordId);
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter = new TestRecordAdapter(records);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(position -> openTestDetail(position));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        // Runs on every resume, so coming back from TestDetailActivity reloads the records.
        presenter.loadTestListByName(recordId);
    }

    @Override
    public void showItems(List<TestBean> data) {
        dismissLoading();
        // Replaced in place because the adapter keeps a reference to this list.
        records.clear();
        records.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
        recyclerView.refreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    private void openTestDetail(int position) {
        // num is sent as getNum when examState is 1 and as getNum plus one otherwise; for example,
        // a record with num 2 and examState 0 sends 3. isSeeTest uses the same examState test, and
        // fromType is fixed at 3.
        startActivity(new Intent(this, TestDetailActivity.class)
                .putExtra("rvid", records.get(position).getRvid())
                .putExtra("answered", records.get(position).getAnswered())
                .putExtra("correctNum", records.get(position).getCurrect())
                .putExtra("isSeeTest", records.get(position).getExamState() == 1)
                .putExtra("fromType", 3)
                .putExtra("num", records.get(position).getExamState() == 1 ?
                        records.get(position).getNum() : records.get(position).getNum() + 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_xrecyclerview;
    }
}
