/*
 * Loads the role list for the logged-in member and shows it on a CaretakerView. Failures go
 * through base handling, then showError.
 */
package app.presenter.user;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.user.RoleBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.view.CaretakerView;
import app.network.api.ApiClient;

import java.util.List;

public class RolePresenter extends BasePresenter<CaretakerView<RoleBean>> {

    public RolePresenter(CaretakerView<RoleBean> view) {
        attachView(view);
    }

    public void loadRoles() {
        // The member's meid comes from the UserInfo held by MyApplication, so a user must already
        // be stored there or getMeid throws; the call is sent with no timestamp or signature.
        UserInfo user = MyApplication.getInstance().getUserInfo();

        subscribe(ApiClient.getUserApi().getMyRoleInfo(user.getMeid()), new BaseObserver<List<RoleBean>>() {
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<RoleBean> roleBeans) {
                view.showList(roleBeans);
            }
        });
    }

}
