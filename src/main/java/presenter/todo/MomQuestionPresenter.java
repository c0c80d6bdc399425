/*
 * Fetches one MomQuestionBean from getQuestionTypeDetails and shows it on a DetailView, or reports
 * onDetailError after base handling.
 */
package presenter.todo;

import com.lannovia.thousandday_android.model.bean.manage.MomQuestionBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class MomQuestionPresenter extends BasePresenter<DetailView<MomQuestionBean>> {

    public MomQuestionPresenter(DetailView<MomQuestionBean> view) {
        attachView(view);
    }

    public void loadMomQuestion(String id, int inquiryType) {
        // The third argument is always 3; only id and inquiryType vary with the caller, and both
        // pass through unchanged.
        subscribe(ApiClient.getToDoApi().getQuestionTypeDetails(id, inquiryType, 3), new BaseObserver<MomQuestionBean>() {

            @Override
            protected void handleError(int code, String msg) {
                // Base handling runs first, then onDetailError.
                super.handleError(code, msg);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(MomQuestionBean bean) {
                view.onDetailSuccess(bean);
            }
        });
    }
}
