/*
 * Shows questionnaires in a vertical list and opens the write screen for the entry the user taps.
 * initData creates the presenter with this fragment as its view, and initView builds the list and
 * adapter. Every onResume asks the presenter to reload, so the list is refreshed each time the
 * fragment becomes visible again, including on return from the write screen. Results come back
 * through onListSuccess or onListError, and both hide the loading indicator.
 */
package com.lannovia.thousandday_android.ui.caretaker;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.QuestionnaireBean;
import com.lannovia.thousandday_android.ui.manage.questionnaire.QuestionnaireWriteActivity;
import com.lannovia.thousandday_android.ui.manage.questionnaire.adapter.QuestionnaireAdapter;

import app.base.BaseFragment;
import presenter.questionnaire.QuestionnaireListPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireFragment extends BaseFragment implements CaretakerView<QuestionnaireBean> {

    @BindView(R.id.rv_questionnaire)
    RecyclerView rvQuestionnaire;

    private QuestionnaireAdapter questionnaireAdapter;
    private List<QuestionnaireBean> questionnaires;
    private QuestionnaireListPresenter questionnairePresenter;

    /**
     * The write screen receives the questionnaire's id plus an isCaretaker flag set to true.
     */
    private void onQuestionnaireClicked(View view, int position, QuestionnaireBean questionnaire) {
        Intent intent = new Intent(getContext(), QuestionnaireWriteActivity.class);
        intent.putExtra("id", questionnaire.getId());
        intent.putExtra("isCaretaker",true);
        startActivity(intent);
    }

    private void loadQuestionnaires() {
        questionnairePresenter.loadQuestionnaireList();
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_questionnaire, container, false);
    }

    @Override
    public void initData() {
        questionnairePresenter = new QuestionnaireListPresenter(this);
    }

    @Override
    public void initView() {
        questionnaires = new ArrayList<>();
        rvQuestionnaire.setLayoutManager(new LinearLayoutManager(getContext()));
        questionnaireAdapter = new QuestionnaireAdapter(questionnaires);
        // Registers the image and message for the empty state; onListSuccess switches it on when a
        // load returns no items.
        questionnaireAdapter.setEmptyView(getContext(), R.mipmap.empty_questionnaire, "暂无问卷信息");
        rvQuestionnaire.setAdapter(questionnaireAdapter);
        questionnaireAdapter.setOnItemClickListener((view, position, questionnaire) -> onQuestionnaireClicked(view, position, questionnaire));
    }

    @Override
    public void onListError() {
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadQuestionnaires();
    }

    @Override
    public void onListSuccess(List<QuestionnaireBean> questionnaires) {
        hideLoading();
        // Refills the list that was handed to the adapter instead of creating a new one, then
        // notifies the adapter. The empty check reads the incoming list, which has the same size
        // after addAll.
        this.questionnaires.clear();
        this.questionnaires.addAll(questionnaires);
        if (questionnaires.isEmpty())
            questionnaireAdapter.setShowEmpty(true);
        questionnaireAdapter.notifyDataSetChanged();
    }
}
