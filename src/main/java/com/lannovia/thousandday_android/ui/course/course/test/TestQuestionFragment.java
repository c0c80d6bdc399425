/*
 * Shows one multiple-choice question and lets the user answer it once. initView reads the
 * serialized detail bean from the fragment arguments, shows its title and hands its answers, saved
 * answer and right answer to the answer adapter. A row click comes back from the adapter into
 * onAnswerClick, which locks the question, makes the adapter redraw with the chosen key and passes
 * that key to the listener. Build the fragment through newInstance, because initView expects the
 * "detail" argument to be present.
 */
package com.lannovia.thousandday_android.ui.course.course.test;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.AnswerBean;
import com.lannovia.thousandday_android.model.bean.course.TestDetailBean;
import com.lannovia.thousandday_android.ui.course.course.test.adapter.TestAnswerAdapter;

import app.base.BaseFragment;

import java.util.List;

/**
 * 测试题
 */
public class TestQuestionFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_test)
    RecyclerView rvTest;

    private TestAnswerAdapter adapter;

    private List<AnswerBean> answers;

    private boolean answered;

    private AnswerListener listener;

    public static TestQuestionFragment newInstance(TestDetailBean detailBean) {
        TestQuestionFragment fragment = new TestQuestionFragment();
        Bundle bundle = new Bundle();
        // The key "detail" must match the one read back in initView.
        bundle.putSerializable("detail", detailBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_question, container, false);
    }

    @Override
    public void initView() {
        TestDetailBean detailBean = (TestDetailBean) getArguments().getSerializable("detail");
        tvTitle.setText(detailBean.getTitle());

        rvTest.setLayoutManager(new LinearLayoutManager(getActivity()));
        answers = detailBean.getAnswer();
        adapter = new TestAnswerAdapter(answers, detailBean.getMyanswer(), detailBean.getRightanswer());
        rvTest.setAdapter(adapter);
        // The adapter's view and layout arguments are passed along but onAnswerClick only uses the
        // bean's key.
        adapter.setClickListener((ivAnswer, linearLayout, answerBean, position) -> {
            onAnswerClick(ivAnswer, linearLayout, answerBean, position);
        });

        // An empty saved answer means unanswered; any other value starts the question locked, so
        // an answer loaded from the bean cannot be changed. getMyanswer must not return null here.
        if (!detailBean.getMyanswer().isEmpty()) {
            answered = true;
        }
    }

    @Override
    public void initData() {
    }

    private void onAnswerClick(ImageView imageView, LinearLayout linearLayout, AnswerBean answerBean, int position) {
        // Only the first pick counts; later clicks, or any click on a question loaded with an
        // answer, do nothing.
        if (answered) {
            return;
        }
        answered = true;
        // The adapter redraws every row so that both the picked row and the correct row are
        // marked.
        adapter.setSelectedAnswer(answerBean.getKey());
        if (listener != null) {
            listener.onAnswer(answerBean.getKey());
        }
    }

    /**
     * May stay null; a pick then only updates the adapter.
     */
    public void setListener(AnswerListener listener) {
        this.listener = listener;
    }

    public interface AnswerListener {
        void onAnswer(String answer);
    }
}
