/*
 * Lists the tests under the reid given to newInstance and opens one when its row is tapped.
 * TestListPresenter reloads the list on every onResume, so returning from a test refreshes each
 * row's progress. showItems refills the same list object the adapter holds. A tap requires a login
 * token, shows a message for tests with no questions, asks for confirmation before a
 * never-attempted test, and otherwise opens TestDetailActivity with the row's progress in the
 * intent.
 */
package com.lannovia.thousandday_android.ui.course.course.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.TestBean;
import com.lannovia.thousandday_android.ui.course.course.test.adapter.TestAdapter;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.course.TestListPresenter;
import app.util.ToastUtil;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class TestListFragment extends BaseFragment implements CaretakerView<TestBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private BaseDialog startDialog;
    private TestListPresenter presenter;

    private TestAdapter adapter;
    private List<TestBean> testList;

    private String reId;

    /**
     * Fragments should be created here, because initPresenter reads reid from getArguments, which
     * is null for a fragment built any other way.
     */
    public static TestListFragment newInstance(String reId) {
        TestListFragment fragment = new TestListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("reid", reId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initPresenter() {
        reId = getArguments().getString("reid");
        presenter = new TestListPresenter(this);
    }

    @Override
    public void initView() {
        // The adapter keeps this list object, so later loads must change it in place rather than
        // replace it.
        testList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh and load-more are off; onResume is what reloads the list.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);

        adapter = new TestAdapter(testList);
        adapter.setEmptyView(getContext(), R.mipmap.empty_test, "暂无测试");
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(position -> {
            // Without a token, the tap only opens the login screen.
            if (MyApplication.getInstance().isTokenEmpty()) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }
            TestBean testBean = testList.get(position);
            if (testBean.getTotalexam() == 0) {
                ToastUtil.showToast("暂无测试题");
            } else if (testBean.getNum() == 0 && testBean.getAnswered() == 0) {
                startDialog = new BaseDialog(getContext(), R.mipmap.dialog_test,
                        "准备好开始测试了吗？", "建议您学习完整课程后开始测试哦", "稍后测试", "开始测试");
                startDialog.setButtonListener(new BaseDialog.ButtonListener() {
                    @Override
                    public void onOneClicked() {

                    }

                    @Override
                    public void onTwoClicked() {
                        startTest(testBean);
                    }
                });
                startDialog.show();
            } else {
                startTest(testBean);
            }
        });
    }

    private void startTestWithoutNum(TestBean testBean) {
        startActivity(new Intent(getContext(), TestDetailActivity.class)
                .putExtra("rvid", testBean.getRvid())
                .putExtra("answered", testBean.getAnswered())
                .putExtra("correctNum", testBean.getCurrect())
                .putExtra("isSeeTest", testBean.getExamState() == 1)
                .putExtra("fromType", 1));
    }

    /**
     * 开始测试
     */
    private void startTest(TestBean testBean) {
        // A row with earlier attempts but nothing answered in the current one starts with
        // correctNum 0 instead of the row's count, and num is sent as the next attempt. For
        // example, num 2 with answered 0 gives correctNum 0 and num 3, while num 2 with answered 4
        // passes the row's currect value and num 3.
        startActivity(new Intent(getContext(), TestDetailActivity.class)
                .putExtra("rvid", testBean.getRvid())
                .putExtra("answered", testBean.getAnswered())
                .putExtra("correctNum", testBean.getNum() > 0 && testBean.getAnswered() == 0 ? 0 : testBean.getCurrect())
                .putExtra("isSeeTest", testBean.getExamState() == 1)
                .putExtra("fromType", 1)
                .putExtra("num", testBean.getNum() + 1));
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void onLoadFailed() {
        hideLoading();
    }

    /**
     * The new id takes effect at the next onResume, which reloads the list with it.
     */
    public void setReId(String reId) {
        this.reId = reId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initView.
        presenter.loadTestList(reId);
    }

    @Override
    public void showItems(List<TestBean> tests) {
        hideLoading();
        // clear and addAll keep the adapter's list object, and an empty result switches the
        // adapter to its empty view.
        testList.clear();
        testList.addAll(tests);
        if (testList.isEmpty()) {
            adapter.setShowEmpty(true);
        }
        adapter.notifyDataSetChanged();
    }

}
