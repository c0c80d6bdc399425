/*
 * Fetches one MomToDoListBottomDetailBean from getTypeDetails for the given id, inquiry type and
 * template type, and passes it to a DetailView with onDetailSuccess, or onDetailError once the
 * base observer has handled the failure.
 */
package presenter.todo;

import com.lannovia.thousandday_android.model.bean.manage.MomToDoListBottomDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class MomToDoListBottomDetailPresenter extends BasePresenter<DetailView<MomToDoListBottomDetailBean>> {

    public MomToDoListBottomDetailPresenter(DetailView<MomToDoListBottomDetailBean> view) {
        attachView(view);
    }

    public void loadMomToDoListBottomDetail(String id, int inquiryType, int templateType) {
        // All three arguments pass through unchanged and in the order received; nothing is signed
        // or checked here.
        subscribe(ApiClient.getToDoApi().getTypeDetails(id, inquiryType, templateType), new BaseObserver<MomToDoListBottomDetailBean>() {

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(MomToDoListBottomDetailBean bean) {
                view.onDetailSuccess(bean);
            }
        });
    }
}
