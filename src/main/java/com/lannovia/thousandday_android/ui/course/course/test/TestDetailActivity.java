/*
 * Runs a test one question at a time in a pager, in answer mode (isSeeTest false) or in review
 * mode (true). initData reads the saved progress from the intent, initView asks TestPresenter for
 * the questions, and showItems builds one TestQuestionFragment per question. Each fragment's
 * answer callback goes to recordAnswer, which updates the counters and submits the answer through
 * ApiPresenter. The page listener and the buttons read the shared counters answeredCount,
 * correctCount, errorCount and currentIndex to decide what to show and whether moving on is
 * allowed. On back, exitTest returns the progress as an activity result; on the last page, the
 * next button opens ScoreActivity.
 */
package com.lannovia.thousandday_android.ui.course.course.test;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.course.TestDetailBean;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.dialog.ParsingDialog;
import com.lannovia.thousandday_android.widget.dialog.TestListDialog;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.course.TestPresenter;
import app.util.ToastUtil;
import app.util.statusbar.StatusBarUtils;
import app.view.ActionView;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 答题
 */
public class TestDetailActivity extends BaseActivity implements CaretakerView<TestDetailBean>, ActionView {

    @BindView(R.id.tv_test_num)
    TextView tvTestNum;
    @BindView(R.id.tv_parsing)
    TextView tvParsing;
    @BindView(R.id.tv_test_list)
    TextView tvTestList;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.vp_test)
    NoScrollViewPager vpTest;

    private TestPresenter presenter;
    private ApiPresenter answerPresenter;

    private ParsingDialog parsingDialog;
    private TestListDialog testListDialog;
    private BaseDialog exitDialog;

    private List<TestDetailBean> questions;
    private List<Fragment> fragments;

    private String rvId;
    private boolean seeTest;
    /**
     * The code treats page i as answered when i < answeredCount, so questions are expected to be
     * answered in order from the first.
     */
    private int answeredCount;
    private int correctCount;
    private int errorCount;
    /**
     * Holds the page in view. Before showItems runs, it holds the resume position taken from the
     * answered extra.
     */
    private int currentIndex;
    private int fromType;
    /**
     * The attempt number from the num extra; it is sent with every submitted answer and passed on
     * to ScoreActivity.
     */
    private int testNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_detail;
    }

    @Override
    public void initData() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this, !AppConstants.isNightMode);
        // The swipe gesture is disabled, so it cannot leave the screen without going through
        // exitTest.
        getSwipeBackLayout().setEnableGesture(false);

        Intent intent = getIntent();
        rvId = intent.getStringExtra("rvid");
        seeTest = intent.getBooleanExtra("isSeeTest", false);
        correctCount = intent.getIntExtra("correctNum", 0);
        // The answered count doubles as the starting page: with 3 answered, the test resumes on
        // the fourth question, index 3.
        currentIndex = intent.getIntExtra("answered", 0);
        fromType = intent.getIntExtra("fromType", 0);
        testNum = intent.getIntExtra("num", 0);

        vpTest.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentIndex = i;
                // The explanation button appears only on answered pages.
                tvParsing.setVisibility(i < answeredCount ? View.VISIBLE : View.GONE);
                tvNext.setText(i + 1 == questions.size() ? "查看成绩" : "下一题");
                tvTestNum.setText(String.format("共%d/%d题", i + 1, questions.size()));
                tvTestList.setText(String.format("%d/%d", i + 1, questions.size()));
                // On the last page, while it is still unanswered, the next button is hidden until
                // recordAnswer shows it again. For example, with 5 questions and answeredCount 4,
                // selecting page 4 hides it.
                if (currentIndex == questions.size() - 1 && answeredCount == i) {
                    tvNext.setVisibility(View.GONE);
                } else {
                    tvNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initView() {
        presenter = new TestPresenter(this);
        answerPresenter = new ApiPresenter(this);
        // Review mode loads by attempt number; answer mode loads by id alone.
        if (seeTest) {
            presenter.loadTestsByType(rvId, testNum);
        } else {
            presenter.loadTests(rvId);
        }
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
    }

    @Override
    public void showItems(List<TestDetailBean> questions) {
        dismissLoading();
        this.questions = questions;
        // Restores the counters from the intent. For example, answered 3 and correctNum 2 give
        // answeredCount 3 and errorCount 1.
        answeredCount = currentIndex;
        errorCount = answeredCount - correctCount;
        // Review mode starts at the first question with explanations shown and calls
        // setScanScroll(true) on the pager.
        if (seeTest) {
            currentIndex = 0;
            tvParsing.setVisibility(View.VISIBLE);
            vpTest.setScanScroll(true);
        }
        // The header always starts at question 1; onPageSelected rewrites it when the pager moves
        // to another page.
        tvTestNum.setText(String.format("共%d/%d题", 1, questions.size()));
        tvTestList.setText(String.format("%d/%d", 1, questions.size()));

        fragments = new ArrayList<>();

        for (TestDetailBean detailBean : questions) {
            TestQuestionFragment fragment = TestQuestionFragment.newInstance(detailBean);
            // Each lambda captures its own bean, so recordAnswer updates the right question
            // whichever page is current.
            fragment.setListener(myAnswer -> recordAnswer(detailBean, myAnswer));
            fragments.add(fragment);
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        vpTest.setAdapter(adapter);
        // Passing false jumps straight to the resume page without animation.
        vpTest.setCurrentItem(currentIndex, false);
    }

    /**
     * 记录作答
     *
     * @param myAnswer 选择的答案
     */
    private void recordAnswer(TestDetailBean bean, String myAnswer) {
        // Counts the answer and stores it on the bean. myAnswer must not be null, because equals
        // is called on it, and it must match getRightanswer exactly, including case, to count as
        // correct.
        answeredCount++;
        tvParsing.setVisibility(View.VISIBLE);
        // Answering the last question reveals the next button that onPageSelected hid.
        if (currentIndex == questions.size() - 1) {
            tvNext.setVisibility(View.VISIBLE);
            tvNext.setText("查看成绩");
        }
        bean.setMyanswer(myAnswer);
        if (myAnswer.equals(bean.getRightanswer())) {
            correctCount++;
        } else {
            errorCount++;
        }

        // Each answer is submitted immediately with the question's exid and the attempt number;
        // the callbacks below only dismiss the loading indicator.
        answerPresenter.submitComment(bean.getExid(), myAnswer, testNum);
    }

    @Override
    public void onActionSuccess(String message) {
        dismissLoading();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters were built with this activity as their view, so both are detached here.
        answerPresenter.detachView(this);
        presenter.detachView(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down event of a back press is handled, so holding the key does not
        // reopen the dialog. Returning true stops the default back action from closing the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            exitTest();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitTest() {
        // Nothing was loaded, so there is no progress to return.
        if (questions == null) {
            onBackPressed();
            return;
        }
        // A finished test returns answered 0, examState 1 and num testNum + 1 without a prompt.
        // For example, attempt 2 with all questions answered returns num 3.
        if (answeredCount == questions.size()) {
            Intent intent = new Intent();
            intent.putExtra("answered", 0);
            intent.putExtra("correctNum", correctCount);
            intent.putExtra("examState", 1);
            intent.putExtra("num", testNum + 1);
            setResult(RESULT_OK, intent);
            onBackPressed();
            return;
        }
        // A partly answered test asks before leaving. The dialog is built once, and its listener
        // reads the fields at click time, so it always reports the latest counts.
        if (exitDialog == null) {
            exitDialog = new BaseDialog(this, R.mipmap.dialog_test,
                    "真的不再继续答题了吗？", "", "稍后继续", "继续答题");
            exitDialog.setButtonListener(new BaseDialog.ButtonListener() {
                @Override
                public void onOneClicked() {
                    // The first button returns the answered count, examState 0 and num testNum -
                    // 1.
                    Intent intent = new Intent();
                    intent.putExtra("answered", answeredCount);
                    intent.putExtra("correctNum", correctCount);
                    intent.putExtra("examState", 0);
                    intent.putExtra("num", testNum - 1);
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                }

                @Override
                public void onTwoClicked() {
                }
            });
        }
        exitDialog.show();
    }

    @OnClick({R.id.backImg, R.id.tv_parsing, R.id.tv_test_list, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                exitTest();
                break;
            case R.id.tv_parsing:
                if (parsingDialog == null) {
                    parsingDialog = new ParsingDialog(this);
                }
                // Shows the title and explanation of the page in view; questions must already be
                // loaded, because this indexes into the list.
                parsingDialog.showContent(
                        questions.get(currentIndex).getTitle(),
                        questions.get(currentIndex).getExplain());
                parsingDialog.show();
                break;
            case R.id.tv_test_list:
                if (testListDialog == null) {
                    testListDialog = new TestListDialog(this);
                    testListDialog.setListener(new TestListDialog.OnTestNumberSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            vpTest.setCurrentItem(position, false);
                        }
                    });
                }
                // The dialog is refilled on every open with the current page label, the counts and
                // the question list; picking a number jumps to that page without animation.
                testListDialog.setData(tvTestList.getText().toString(), correctCount, errorCount, answeredCount, questions);
                testListDialog.show();
                break;
            case R.id.tv_next:
                // On the last page the button opens ScoreActivity with the same rvid, fromType and
                // attempt number.
                if (currentIndex + 1 == questions.size()) {
                    startActivity(new Intent(this, ScoreActivity.class)
                            .putExtra("rvid", rvId)
                            .putExtra("fromType", fromType)
                            .putExtra("num", testNum));
                } else {
                    // In answer mode, the current page is unanswered when answeredCount equals
                    // currentIndex. For example, answeredCount 2 blocks on page 2 but lets page 1
                    // advance; review mode skips this check.
                    if (!seeTest && answeredCount == currentIndex) {
                        ToastUtil.showToast("请先选择答案");
                    } else {
                        vpTest.setCurrentItem(currentIndex + 1, false);
                    }
                }
                break;
        }
    }

}
