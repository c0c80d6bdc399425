/*
 * Fetches the list of BabyQuestionnaireBean for a given id from the questionnaire service and
 * hands the whole list to a CaretakerView with onListSuccess. There is no paging, so an empty list
 * also goes to onListSuccess.
 */
package presenter.questionnaire;

import com.lannovia.thousandday_android.model.bean.manage.BabyQuestionnaireBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

import java.util.List;

public class BabyQuestionnaireListPresenter extends BasePresenter<CaretakerView<BabyQuestionnaireBean>> {

    public BabyQuestionnaireListPresenter(CaretakerView<BabyQuestionnaireBean> view) {
        attachView(view);
    }

    public void loadBabyQuestionnaireList(String id) {
        subscribe(ApiClient.getQuestionnaireService().getMyBabyQuestionnaires(id), new BaseObserver<List<BabyQuestionnaireBean>>() {

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onListError();
            }

            @Override
            protected void onSuccess(List<BabyQuestionnaireBean> data) {
                view.onListSuccess(data);
            }
        });
    }
}
