/*
 * Requests the full list of roles, with no paging or filter, and passes whatever comes back
 * straight to the view's showList. Failures run base error handling and then onLoadFailed.
 */
package app.manage.inventory;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;
import com.lannovia.thousandday_android.model.bean.manage.RoleBean;

import java.util.List;

/**
 * 名字：岗位
 */
public class RolePresenter extends BasePresenter<CaretakerView<RoleBean>> {

    public RolePresenter(CaretakerView<RoleBean> view) {
        attachView(view);
    }

    public void loadRoles() {
        subscribe(ApiClient.getTeachingAidsService().getRoles(), new BaseObserver<List<RoleBean>>() {
            @Override
            protected void onSuccess(List<RoleBean> data) {
                // No empty check here: an empty list is passed to showList like any other result.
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
