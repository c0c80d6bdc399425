/*
 * Shows the questionnaire for one need_number as a pager page and submits its answers. initData
 * loads the questions through MomQuestionPresenter. onDetailSuccess either shows an empty state or
 * turns the response into SubjectBeans held twice: once in the displayed list and once in an
 * untouched original order. When an answer is chosen, jumpToSubject rebuilds the displayed list
 * from the current question onward using that original order. submitAnswers sends whatever is
 * currently displayed, and a successful submit reloads the questions.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist.mom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.MomAnswerParam;
import com.lannovia.thousandday_android.model.bean.manage.MomQuestionBean;
import com.lannovia.thousandday_android.model.bean.manage.SubjectBean;
import com.lannovia.thousandday_android.ui.manage.questionnaire.adapter.SubjectAdapter;
import com.lannovia.thousandday_android.widget.editText.TitleView;
import com.lannovia.thousandday_android.widget.viewPager.ViewPagerFragment;

import app.presenter.ApiPresenter;
import presenter.todo.MomQuestionPresenter;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireWriteFragment extends ViewPagerFragment implements DetailView<MomQuestionBean>, ActionView {
    @BindView(R.id.view_empty)
    LinearLayout viewEmpty;
    @BindView(R.id.icon_empty)
    ImageView iconEmpty;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.rv_subject)
    RecyclerView rvSubject;

    private MomQuestionPresenter questionPresenter;
    private String needNumber;
    private SubjectAdapter subjectAdapter;
    private List<SubjectBean> subjectList;
    /**
     * Full question order from the last load. jumpToSubject slices tails out of it, and only a
     * reload changes it. It holds the same SubjectBean objects as subjectList.
     */
    private List<SubjectBean> originalSubjectList;
    private View rootView;
    private int status;
    private int defaultType = 3;
    private ApiPresenter submitPresenter;
    private int submitStatus;

    public static QuestionnaireWriteFragment newInstance(int status, String needNumber) {
        QuestionnaireWriteFragment fragment = new QuestionnaireWriteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("need_number", needNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        rootView = inflater.inflate(R.layout.fragment_questionnaire_write, container,
                false);
        return rootView;
    }

    @Override
    public void initData() {
        questionPresenter = new MomQuestionPresenter(this);
        submitPresenter = new ApiPresenter(this);
        loadQuestions();
    }

    @Override
    public void initView() {
        // 获取参数
        Bundle bundle = getArguments();
        status = bundle.getInt("status");
        needNumber = bundle.getString("need_number");

        subjectList = new ArrayList<>();
        originalSubjectList = new ArrayList<>();
        // The list neither scrolls on its own nor takes focus; all rows are laid out and scrolling
        // is left to the page, whose root view getScrollableView returns.
        rvSubject.setFocusable(false);
        rvSubject.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        subjectAdapter = new SubjectAdapter(subjectList);
        subjectAdapter.setListener((position, bean) -> jumpToSubject(position, bean));
        rvSubject.setAdapter(subjectAdapter);
    }

    /**
     * index is a position in the displayed list, not in the original one. When a jump target is
     * present, it and the current question number are parsed with Integer.parseInt, so both must
     * be numeric strings or a NumberFormatException is thrown.
     */
    private void jumpToSubject(int index, SubjectBean.OptionBean option) {
        SubjectBean currentSubject = subjectList.get(index);
        String currentNumber = currentSubject.getNumber();
        String jumpBank = "";
        if (!TextUtils.isEmpty(currentSubject.getJumpBankStr())) {
            jumpBank = currentSubject.getJumpBankStr().split(",")[0];
        }
        if (TextUtils.isEmpty(currentNumber)) {
            return;
        }
        // 不能往回跳题
        if (!TextUtils.isEmpty(jumpBank) && Integer.parseInt(jumpBank) < Integer.parseInt(currentNumber)) {
            ToastUtil.showToast("不能往回跳题");
            return;
        }

        // Both loops keep the last match, so if question numbers repeat, the later one wins.
        // Without a jump target, position is one past the current question, which equals the list
        // size when the current question is the last one.
        int position = -1;
        if (TextUtils.isEmpty(jumpBank)) {
            // 跳到下一题（当前题目对应答案没有跳转题目）
            for (int i = 0; i < originalSubjectList.size(); i++) {
                if (currentNumber.equals(originalSubjectList.get(i).getNumber())) {
                    position = i + 1;
                }
            }
        } else {
            // 跳到指定题目
            for (int i = 0; i < originalSubjectList.size(); i++) {
                if (jumpBank.equals(originalSubjectList.get(i).getNumber())) {
                    position = i;
                }
            }
        }
        // position是要跳转的题目在原始列表的位置，不小于原始列表大小时无需刷新列表
        if (position != -1 && position < originalSubjectList.size()) {
            // Example: original numbers 1–5 are all shown. Answering question 2 (index 1) with
            // jump target 4 gives position 3, so the list becomes 1, 2, 4, 5. Answering question 2
            // again with no target gives position 2 and restores 1, 2, 3, 4, 5, because the tail
            // is always taken from the original list.
            List<SubjectBean> subjectList1 = new ArrayList<>();
            List<SubjectBean> remainList = originalSubjectList.subList(position, originalSubjectList.size());
            // index 表示当前题目的下标，由于该题目还是需要展示，所以+1
            subjectList1.addAll(subjectList.subList(0, index + 1));
            subjectList1.addAll(subjectList1.size(), remainList);
            subjectList.clear();
            subjectList.addAll(subjectList1);
        }
    }

    private void loadQuestions() {
        questionPresenter.loadMomQuestion(needNumber, status);
    }

    @Override
    public void onDetailError() {
        hideLoading();
    }

    /**
     * After a successful submit the questions are reloaded, and onDetailSuccess then uses the new
     * is_submit value to choose between the list and the empty state.
     */
    @Override
    public void onActionSuccess(String result) {
        loadQuestions();
    }

    @Override
    public void onDetailSuccess(MomQuestionBean momQuestionBean) {
        hideLoading();
        // An is_submit of 0 or 2 shows the empty state; any other value shows the questions.
        submitStatus = momQuestionBean.getIs_submit();
        if (submitStatus == 0 || submitStatus == 2) {
            // 暂无问卷或已完成
            viewEmpty.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            rvSubject.setVisibility(View.GONE);
            showEmptyView(submitStatus == 0 ? R.mipmap.empty_tb_questionnaire :
                            R.mipmap.empty_tb_questionnaire_complete,
                    submitStatus == 0 ? "暂无打分问卷" : "打分问卷已完成");
        } else {
            // 表示可以继续写答案
            viewEmpty.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            rvSubject.setVisibility(View.VISIBLE);
            // When data is null, both lists keep whatever they held before.
            if (momQuestionBean.getData() != null) {
                subjectList.clear();
                originalSubjectList.clear();
                for (MomQuestionBean.Data data : momQuestionBean.getData()) {
                    List<SubjectBean.OptionBean> optionBeans = new ArrayList<>();
                    // Each answer name is passed as both the first and second OptionBean
                    // arguments, with its jump value as the third.
                    for (MomQuestionBean.Data.SqAnswer answer : data.getSq_Answer()) {
                        optionBeans.add(new SubjectBean.OptionBean(answer.getAnswer_name(),
                                answer.getAnswer_name(), answer.getAnswer_jump()));
                    }
                    subjectList.add(new SubjectBean(data.getSq_Type(), data.getSq_Is_Must(),
                            data.getSq_Title(), optionBeans, data.getNumber()));
                }
                // Filled after the loop so both lists start identical and share the same
                // SubjectBean instances.
                originalSubjectList.addAll(subjectList);
                subjectAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActionError() {
        hideLoading();
    }

    private void showEmptyView(int icon, String title) {
        iconEmpty.setImageResource(icon);
        tvTitle.setText(title);
    }

    /**
     * Last is_submit value seen by onDetailSuccess; it stays 0 until the first successful load.
     */
    public int getSubmitStatus() {
        return submitStatus;
    }

    @Override
    public View getScrollableView() {
        return rootView;
    }

    /**
     * Only the displayed questions are validated and sent, so questions skipped by a jump are
     * neither checked nor submitted. The first required question with a null or empty answer stops
     * the whole submit with a toast, and no request is made.
     */
    public void submitAnswers() {
        List<MomAnswerParam> answerParams = new ArrayList<>();
        for (SubjectBean bean : subjectList) {
            if (bean.getIsmust() == 1 && TextUtils.isEmpty(bean.getMyAnswer())) {
                ToastUtil.showToast("请填写必填项");
                return;
            }
            MomAnswerParam param = new MomAnswerParam(bean.getNumber(), bean.getType(), bean.getMyAnswer());
            answerParams.add(param);
        }
        if (answerParams.isEmpty()) {
            // 表示还没有问题可供提交
            return;
        }
        // This loading indicator is hidden by onActionError or, after a successful submit, by the
        // reload's onDetailSuccess or onDetailError.
        showLoading(getActivity());
        submitPresenter.fetchTopic(needNumber, JsonUtil.listToJson(answerParams));
    }
}
