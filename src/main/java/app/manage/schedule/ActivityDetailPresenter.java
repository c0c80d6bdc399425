/*
 * Fetches the record of one activity by int id from the activity service and shows it in a detail
 * view. A failed request runs the base error handling and then onLoadFailed.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;
import com.lannovia.thousandday_android.model.bean.manage.ActivityDetailBean;

/**
 * 名字：活动详情
 */
public class ActivityDetailPresenter extends BasePresenter<DetailView<ActivityDetailBean>> {

    public ActivityDetailPresenter(DetailView<ActivityDetailBean> view) {
        attachView(view);
    }

    public void loadActivityDetail(int id) {
        subscribe(ApiClient.getActivityService().getActivityRecordDetail(id), new BaseObserver<ActivityDetailBean>() {
            @Override
            protected void onSuccess(ActivityDetailBean data) {
                // The view gets the bean directly with no check, so any filtering or formatting is
                // left to showDetail.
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
