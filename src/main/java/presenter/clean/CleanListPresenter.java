/*
 * Loads one page of CleanBean items, filtered by keyword, from the clean service and turns the
 * result into one of four ListView callbacks, or onLoadError on failure. Pages above 1 either add
 * items or end paging; page 1 or below either refreshes or shows the empty state.
 */
package presenter.clean;

import com.lannovia.thousandday_android.model.bean.manage.CleanBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;

import java.util.List;

public class CleanListPresenter extends BasePresenter<ListView<CleanBean>> {

    public CleanListPresenter(ListView<CleanBean> view) {
        attachView(view);
    }

    public void loadCleanList(int page, String keyword) {
        subscribe(ApiClient.getCleanService().getCleanList(page, keyword), new BaseObserver<List<CleanBean>>() {

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadError();
            }

            @Override
            protected void onSuccess(List<CleanBean> data) {
                // For example, page 1 with an empty list gives onEmptyData, while page 3 with an
                // empty list gives onNoMoreData.
                if (page > 1) {
                    if (data.isEmpty()) {
                        view.onNoMoreData();
                    } else {
                        view.onLoadMoreData(data);
                    }
                } else {
                    if (data.isEmpty()) {
                        view.onEmptyData();
                    } else {
                        view.onRefreshData(data);
                    }
                }
            }
        });
    }
}
