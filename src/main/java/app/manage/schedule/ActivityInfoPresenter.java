/*
 * Loads the info entries of one activity, selected by id and narrowed by a keyword, and gives the
 * whole list to the view in one call.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;
import com.lannovia.thousandday_android.model.bean.manage.ActivityInfoBean;

import java.util.List;

/**
 * 名字：活动信息
 */
public class ActivityInfoPresenter extends BasePresenter<CaretakerView<ActivityInfoBean>> {

    public ActivityInfoPresenter(CaretakerView<ActivityInfoBean> view) {
        attachView(view);
    }

    public void loadActivityInfo(int id, String keyword) {
        subscribe(ApiClient.getActivityService().getActivityInfoById(id, keyword), new BaseObserver<List<ActivityInfoBean>>() {
            @Override
            protected void onSuccess(List<ActivityInfoBean> data) {
                // There is no paging: the full response, empty included, goes to showList. Each
                // new keyword leads to a fresh showList call with that result. Errors run base
                // handling, then onLoadFailed.
                view.showList(data);
            }

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
