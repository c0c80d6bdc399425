/*
 * Requests the list of MechanismBean from getInstitutionList and forwards it to a CaretakerView
 * with onListSuccess, or onListError on failure. The call needs no user identity; only a timestamp
 * is signed and sent.
 */
package presenter.mine;

import com.lannovia.thousandday_android.model.bean.mine.MechanismBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class MechanismPresenter extends BasePresenter<CaretakerView<MechanismBean>> {

    public MechanismPresenter(CaretakerView<MechanismBean> view) {
        attachView(view);
    }

    public void loadMechanism() {
        List<String> list = new ArrayList<>();
        list.add(TimeUtil.getTimestamp());
        // list.get(0) sends the very timestamp that went into SignUtil.sign, so the sent value and
        // the signed value agree.
        subscribe(ApiClient.getAppApi().getInstitutionList(list.get(0), SignUtil.sign(list)), new BaseObserver<List<MechanismBean>>() {

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onListError();
            }

            @Override
            protected void onSuccess(List<MechanismBean> value) {
                view.onListSuccess(value);
            }
        });
    }
}
