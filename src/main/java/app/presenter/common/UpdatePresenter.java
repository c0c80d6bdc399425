/*
 * Checks whether a newer app build is available and passes the single UpdateBean to an
 * UpdateView's showUpdate. On failure it runs base error handling and then calls showError.
 */
package app.presenter.common;

import com.lannovia.thousandday_android.model.bean.other.UpdateBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.view.UpdateView;
import app.network.api.ApiClient;
import app.util.ChannelUtils;
import app.util.SignUtil;
import app.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class UpdatePresenter extends BasePresenter<UpdateView<UpdateBean>> {

    public UpdatePresenter(UpdateView<UpdateBean> view) {
        attachView(view);
    }

    public void checkUpdate() {
        List<String> party = new ArrayList<>();
        String time = TimeUtil.getTimestamp();
        // The value from ChannelUtils.getChannel is both signed and sent as the versionName
        // parameter; the signed order is time then that value, and the same time string is reused
        // in the request.
        String versionName = ChannelUtils.getChannel();
        party.add(time);
        party.add(versionName);
        String sign = SignUtil.sign(party);
        subscribe(ApiClient.getCommonApi().getVersion(versionName, time, sign), new BaseObserver<UpdateBean>() {
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(UpdateBean updateBean) {
                view.showUpdate(updateBean);
            }
        });
    }
}
