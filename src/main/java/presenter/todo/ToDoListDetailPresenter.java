package presenter.todo;

import com.lannovia.thousandday_android.model.bean.manage.ToDoListDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class ToDoListDetailPresenter extends BasePresenter<DetailView<ToDoListDetailBean>> {

    public ToDoListDetailPresenter(DetailView<ToDoListDetailBean> view) {
        attachView(view);
    }

    public void loadToDoListDetail(String uid, String time) {
        // Both strings go to the service as given; no parsing of time or signing happens here.
        subscribe(ApiClient.getToDoApi().getToDoListDetails(uid, time), new BaseObserver<ToDoListDetailBean>() {

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(ToDoListDetailBean bean) {
                view.onDetailSuccess(bean);
            }
        });
    }
}
