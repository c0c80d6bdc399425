package presenter.todo;

import com.lannovia.thousandday_android.model.bean.manage.ToDoListBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;

import java.util.List;

public class ToDoListPresenter extends BasePresenter<ListView<ToDoListBean>> {

    public ToDoListPresenter(ListView<ToDoListBean> view) {
        attachView(view);
    }

    public void loadToDoList(int page, int type, int status) {
        // Unlike getMotherToDoList, getToDoList takes the page first, matching this method's own
        // parameter order.
        subscribe(ApiClient.getToDoApi().getToDoList(page, type, status), new BaseObserver<List<ToDoListBean>>() {

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadError();
            }

            @Override
            protected void onSuccess(List<ToDoListBean> data) {
                // Above page 1, the result either ends paging with onNoMoreData or passes its
                // items to onLoadMoreData. At page 1 or less, it gives onEmptyData or
                // onRefreshData; for example, page 1 with no items gives onEmptyData.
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
