/*
 * Fetches one BabyQuestionnaireDetailBean by id from the questionnaire service, with no signing or
 * user data, and shows it on a DetailView via onDetailSuccess, or onDetailError after base error
 * handling.
 */
package presenter.questionnaire;

import com.lannovia.thousandday_android.model.bean.manage.BabyQuestionnaireDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class BabyQuestionnaireDetailPresenter extends BasePresenter<DetailView<BabyQuestionnaireDetailBean>> {

    public BabyQuestionnaireDetailPresenter(DetailView<BabyQuestionnaireDetailBean> view) {
        attachView(view);
    }

    public void loadBabyQuestionnaireDetail(String id) {
        // The id is forwarded unchanged; super.handleError runs before the view is told of the
        // failure.
        subscribe(ApiClient.getQuestionnaireService().getMyBabyQuestionnaireDetail(id), new BaseObserver<BabyQuestionnaireDetailBean>() {

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(BabyQuestionnaireDetailBean bean) {
                view.onDetailSuccess(bean);
            }
        });
    }
}
