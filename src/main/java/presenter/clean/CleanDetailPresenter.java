/*
 * Fetches one CleanBean by id from the clean service and forwards the result to a DetailView:
 * onDetailSuccess with the bean, or onDetailError after the base observer's own error handling.
 */
package presenter.clean;

import com.lannovia.thousandday_android.model.bean.manage.CleanBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class CleanDetailPresenter extends BasePresenter<DetailView<CleanBean>> {

    public CleanDetailPresenter(DetailView<CleanBean> view) {
        attachView(view);
    }

    public void loadCleanDetail(int id) {
        subscribe(ApiClient.getCleanService().getCleanInfo(id), new BaseObserver<CleanBean>() {

            @Override
            protected void handleError(int code, String msg) {
                // The base handling runs first, so the view is told of the failure only after it.
                super.handleError(code, msg);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(CleanBean bean) {
                view.onDetailSuccess(bean);
            }
        });
    }
}
