/*
 * Fetches one MomToDoListDetailBean from getMotherDetails for an id and inquiry type and forwards
 * it to a DetailView, reporting onDetailError on failure.
 */
package presenter.todo;

import com.lannovia.thousandday_android.model.bean.manage.MomToDoListDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class MomToDoListDetailPresenter extends BasePresenter<DetailView<MomToDoListDetailBean>> {

    public MomToDoListDetailPresenter(DetailView<MomToDoListDetailBean> view) {
        attachView(view);
    }

    public void loadMomToDoListDetail(String id, int inquiryType) {
        // Both arguments pass through unchanged, with no signing; the base observer handles an
        // error before the view is told of it.
        subscribe(ApiClient.getToDoApi().getMotherDetails(id, inquiryType), new BaseObserver<MomToDoListDetailBean>() {

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(MomToDoListDetailBean bean) {
                view.onDetailSuccess(bean);
            }
        });
    }
}
