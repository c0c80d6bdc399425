/*
 * Requests all activity types in one call and passes them to the view's showActivityTypes. There
 * is no id, page or keyword, so each call asks for the same list.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ActivityTypeView;
import com.lannovia.thousandday_android.model.bean.manage.ActivityTypeBean;

import java.util.List;

/**
 * 名字：活动类型
 */
public class ActivityTypePresenter extends BasePresenter<ActivityTypeView<ActivityTypeBean>> {

    public ActivityTypePresenter(ActivityTypeView<ActivityTypeBean> view) {
        attachView(view);
    }

    public void loadActivityTypes() {
        subscribe(ApiClient.getActivityService().getActivityTypes(), new BaseObserver<List<ActivityTypeBean>>() {
            @Override
            protected void onSuccess(List<ActivityTypeBean> data) {
                // The list is handed over untouched, empty or not. Failures instead go through the
                // base error handler and onLoadFailed.
                view.showActivityTypes(data);
            }

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
