/*
 * Pages through activities matching a keyword and tells a list view to replace, extend or mark the
 * end of its list. Errors on any page run base handling and then onLoadFailed.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;
import com.lannovia.thousandday_android.model.bean.manage.ActivityBean;

import java.util.List;

/**
 * 名字：活动列表
 */
public class ActivityPresenter extends BasePresenter<ListView<ActivityBean>> {

    public ActivityPresenter(ListView<ActivityBean> view) {
        attachView(view);
    }

    public void loadPage(int page, String keyword) {
        subscribe(ApiClient.getActivityService().getActivityList(page, keyword), new BaseObserver<List<ActivityBean>>() {
            @Override
            protected void onSuccess(List<ActivityBean> data) {
                // Example: loadPage(1, k) with no results calls showEmpty, while loadPage(5, k)
                // with no results calls onNoMoreData. An empty later page is thus treated as the
                // end of the list, not as an empty list.
                if (page > 1) {
                    if (data.isEmpty()) {
                        view.onNoMoreData();
                    } else {
                        view.appendList(data);
                    }
                } else {
                    if (data.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showList(data);
                    }
                }
            }

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
