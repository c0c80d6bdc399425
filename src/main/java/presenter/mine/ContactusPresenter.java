/*
 * Fetches a single ContactusBean from the app API, with no parameters, and shows it on a
 * DetailView via onDetailSuccess, or reports onDetailError once the base observer has handled the
 * failure.
 */
package presenter.mine;

import com.lannovia.thousandday_android.model.bean.mine.ContactusBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class ContactusPresenter extends BasePresenter<DetailView<ContactusBean>> {

    public ContactusPresenter(DetailView<ContactusBean> view) {
        attachView(view);
    }

    public void loadContactus() {
        // No user data or signature is built here, unlike the signed calls elsewhere in this
        // package.
        subscribe(ApiClient.getAppApi().getContactUs(), new BaseObserver<ContactusBean>() {

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(ContactusBean bean) {
                view.onDetailSuccess(bean);
            }
        });
    }
}
