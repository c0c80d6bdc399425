/*
 * Fetches the full QuestionnaireBean list from getMyQuestionnaires, with no arguments or paging,
 * and forwards it to a CaretakerView. An empty list still goes to onListSuccess, and failures
 * reach onListError after the base observer's handling.
 */
package presenter.questionnaire;

import com.lannovia.thousandday_android.model.bean.manage.QuestionnaireBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

import java.util.List;

public class QuestionnaireListPresenter extends BasePresenter<CaretakerView<QuestionnaireBean>> {

    public QuestionnaireListPresenter(CaretakerView<QuestionnaireBean> view) {
        attachView(view);
    }

    public void loadQuestionnaireList() {
        subscribe(ApiClient.getQuestionnaireService().getMyQuestionnaires(), new BaseObserver<List<QuestionnaireBean>>() {

            @Override
            protected void handleError(int code, String msg) {
                // super.handleError runs before onListError, so the base observer's handling
                // applies to every failure.
                super.handleError(code, msg);
                view.onListError();
            }

            @Override
            protected void onSuccess(List<QuestionnaireBean> data) {
                view.onListSuccess(data);
            }
        });
    }
}
