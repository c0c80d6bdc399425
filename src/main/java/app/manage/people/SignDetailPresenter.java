/*
 * Fetches a single sign record by int id from the baby manage service and shows it on a detail
 * view.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.SignDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class SignDetailPresenter extends BasePresenter<DetailView<SignDetailBean>> {

    public SignDetailPresenter(DetailView<SignDetailBean> view) {
        attachView(view);
    }

    /**
     * Success hands the bean to showDetail. Failure runs base handling and then showLoadFailed.
     */
    public void loadSignDetail(int id) {
        subscribe(ApiClient.getBabyManageService().getSignRecordInfo(id), new BaseObserver<SignDetailBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadFailed();
            }

            @Override
            protected void onSuccess(SignDetailBean bean) {
                view.showDetail(bean);
            }
        });
    }
}
