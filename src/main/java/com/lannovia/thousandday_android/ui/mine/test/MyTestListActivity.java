/*
 * Shows the tests of one exam and reloads them every time the screen resumes. onResume asks
 * MyTestPresenter for the exam named by the "reid" extra. onDetailSuccess then puts the returned
 * title in the header and the bean's exam list into tests, the list TestAdapter was built on.
 * Tapping a test opens TestDetailActivity with that test's rvid, answer data, correct count and an
 * isSeeTest flag.
 */
package com.lannovia.thousandday_android.ui.mine.test;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.TestBean;
import com.lannovia.thousandday_android.model.bean.mine.MyTestListBean;
import com.lannovia.thousandday_android.ui.course.course.test.TestDetailActivity;
import com.lannovia.thousandday_android.ui.course.course.test.adapter.TestAdapter;

import app.base.BaseActivity;
import presenter.mine.MyTestPresenter;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class MyTestListActivity extends BaseActivity implements DetailView<MyTestListBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_test)
    RecyclerView rvTest;

    private String examId;

    private MyTestPresenter presenter;

    private List<TestBean> tests;
    private TestAdapter adapter;

    @Override
    public void initView() {
        // Only the presenter is created here; loading is left to onResume, so the list is fetched
        // again on every return to this screen.
        presenter = new MyTestPresenter(this);
    }

    @Override
    public void initData() {
        // The title bar text is empty; the exam title goes into tvTitle once it has loaded.
        setTitle("");

        Intent intent = getIntent();
        examId = intent.getStringExtra("reid");

        tests = new ArrayList<>();
        rvTest.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TestAdapter(tests);
        rvTest.setAdapter(adapter);
        adapter.setClickListener(position -> openTestDetail(position));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        presenter.loadMyTest(examId);
    }

    @Override
    public void onDetailSuccess(MyTestListBean detailBean) {
        dismissLoading();
        tvTitle.setText(detailBean.getTitle());
        tests.clear();
        // Cleared and refilled in place because the adapter holds this list; the positions used in
        // openTestDetail index into it.
        tests.addAll(detailBean.getExamlist());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetailError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    /**
     * 打开测试详情
     */
    private void openTestDetail(int position) {
        // isSeeTest is true only when examState equals 1, and fromType is always 3 from this
        // screen.
        startActivity(new Intent(this, TestDetailActivity.class)
                .putExtra("rvid",tests.get(position).getRvid())
                .putExtra("answered", tests.get(position).getAnswered())
                .putExtra("correctNum", tests.get(position).getCurrect())
                .putExtra("isSeeTest", tests.get(position).getExamState() == 1)
                .putExtra("fromType", 3));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_list;
    }
}
