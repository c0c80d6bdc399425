/*
 * Fetches one site allocation by String id from the baby manage service and shows it on a detail
 * view. It uses the same bean type as the site allocation list.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.SiteAllocationBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class SiteAllocationDetailPresenter extends BasePresenter<DetailView<SiteAllocationBean>> {

    public SiteAllocationDetailPresenter(DetailView<SiteAllocationBean> view) {
        attachView(view);
    }

    public void getSiteAllocationDetail(String id) {
        subscribe(ApiClient.getBabyManageService().getSiteDetails(id), new BaseObserver<SiteAllocationBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                // Reached after base handling, so the view switches to its failed state.
                view.showLoadFailed();
            }

            @Override
            protected void onSuccess(SiteAllocationBean bean) {
                view.showDetail(bean);
            }
        });
    }
}
