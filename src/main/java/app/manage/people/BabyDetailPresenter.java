/*
 * Fetches a single baby's details by int id from the baby manage service and shows them on a
 * detail view. When the request errors, the view falls back to its load-failed state.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.BabyDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class BabyDetailPresenter extends BasePresenter<DetailView<BabyDetailBean>> {

    public BabyDetailPresenter(DetailView<BabyDetailBean> view) {
        attachView(view);
    }

    public void loadBabyDetail(int id) {
        subscribe(ApiClient.getBabyManageService().getBabyInfo(id), new BaseObserver<BabyDetailBean>() {
            @Override
            protected void handleError(int code, String message) {
                // The shared base handling runs before the view is told the load failed.
                super.handleError(code, message);
                view.showLoadFailed();
            }

            @Override
            protected void onSuccess(BabyDetailBean bean) {
                view.showDetail(bean);
            }
        });
    }
}
