/*
 * Loads one page of MomToDoListBean by type and status and maps it to ListView paging callbacks.
 * The response is a PagePublicBean wrapper, and only its getData list reaches the view.
 */
package presenter.todo;

import com.lannovia.thousandday_android.model.bean.manage.MomToDoListBean;
import com.lannovia.thousandday_android.model.bean.other.PagePublicBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;

public class MomToDoListPresenter extends BasePresenter<ListView<MomToDoListBean>> {

    public MomToDoListPresenter(ListView<MomToDoListBean> view) {
        attachView(view);
    }

    public void loadMomToDoList(int page, int type, int status) {
        // getMotherToDoList takes type, status and page, an order different from this method's
        // page, type, status; keep that mapping when editing.
        subscribe(ApiClient.getToDoApi().getMotherToDoList(type, status, page), new BaseObserver<PagePublicBean<MomToDoListBean>>() {

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadError();
            }

            @Override
            protected void onSuccess(PagePublicBean<MomToDoListBean> bean) {
                // For example, page 2 with empty data gives onNoMoreData and page 1 with empty
                // data gives onEmptyData; otherwise the items go to onLoadMoreData or
                // onRefreshData.
                if (page > 1) {
                    if (bean.getData().isEmpty()) {
                        view.onNoMoreData();
                    } else {
                        view.onLoadMoreData(bean.getData());
                    }
                } else {
                    if (bean.getData().isEmpty()) {
                        view.onEmptyData();
                    } else {
                        view.onRefreshData(bean.getData());
                    }
                }
            }
        });
    }
}
