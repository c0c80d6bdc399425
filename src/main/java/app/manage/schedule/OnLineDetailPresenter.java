/*
 * Fetches one baby's online detail for a date, keyed by the date and baby_id strings, and shows it
 * in a detail view.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;
import com.lannovia.thousandday_android.model.bean.manage.OnLineDetailBean;

/**
 * 名字：线上详情
 */
public class OnLineDetailPresenter extends BasePresenter<DetailView<OnLineDetailBean>> {

    public OnLineDetailPresenter(DetailView<OnLineDetailBean> view) {
        attachView(view);
    }

    public void loadOnLineDetail(String date, String baby_id) {
        // Both strings pass to the service in the same order as this method's parameters. On
        // failure, base handling runs, then onLoadFailed, and showDetail is not called.
        subscribe(ApiClient.getActivityService().getOnLineBabyDetail(date, baby_id), new BaseObserver<OnLineDetailBean>() {
            @Override
            protected void onSuccess(OnLineDetailBean data) {
                view.showDetail(data);
            }

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
