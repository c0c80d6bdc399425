/*
 * Loads baby reports page by page from the report API into a list view of report beans, filtered
 * by a creation date and a cared id string. The response is a list wrapper, and its data list is
 * what the view receives.
 */
package presenter.report;

import com.lannovia.thousandday_android.model.bean.manage.BabyReportBean;
import com.lannovia.thousandday_android.model.bean.manage.BabyReportListBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;

public class BabyReportListPresenter extends BasePresenter<ListView<BabyReportBean>> {

    public BabyReportListPresenter(ListView<BabyReportBean> view) {
        attachView(view);
    }

    public void loadBabyReportList(int page, String createDate, String caredId) {
        // The observer is typed on the wrapper bean, while the view is typed on the single report
        // bean held inside it.
        subscribe(ApiClient.getReportApi().getBabyReportList(page, createDate, caredId), new BaseObserver<BabyReportListBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadError();
            }

            @Override
            protected void onSuccess(BabyReportListBean bean) {
                // Page 2 with an empty data list shows no-more, and a non-empty one adds rows.
                // Page 1 or lower shows the empty state or calls showData.
                if (page > 1) {
                    if (bean.getData().isEmpty()) {
                        view.showNoMore();
                    } else {
                        view.addData(bean.getData());
                    }
                } else {
                    if (bean.getData().isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showData(bean.getData());
                    }
                }
            }
        });
    }
}
