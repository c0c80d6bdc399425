/*
 * Fetches one baby change record by its int id from the baby manage service and shows it on a
 * detail view.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.BabyChangeDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class BabyChangeDetailPresenter extends BasePresenter<DetailView<BabyChangeDetailBean>> {

    public BabyChangeDetailPresenter(DetailView<BabyChangeDetailBean> view) {
        attachView(view);
    }

    /**
     * The id is passed through unchanged. The success path shows the bean, and the error path runs
     * base handling before showLoadFailed.
     */
    public void loadBabyChangeDetail(int id) {
        subscribe(ApiClient.getBabyManageService().getBabyChangeInfo(id), new BaseObserver<BabyChangeDetailBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadFailed();
            }

            @Override
            protected void onSuccess(BabyChangeDetailBean bean) {
                view.showDetail(bean);
            }
        });
    }
}
