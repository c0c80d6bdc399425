/*
 * Loads reservation information by the id rId from the caretaker API into a DetailView. Success
 * goes to showDetail, and failures run the base handler and then showError.
 */
package app.caretaker.presenter;

import com.lannovia.thousandday_android.model.bean.caretaker.ReservationInfoBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class ReservationInfoPresenter extends BasePresenter<DetailView<ReservationInfoBean>> {

    public ReservationInfoPresenter(DetailView<ReservationInfoBean> view) {
        attachView(view);
    }

    /**
     * Only the id is sent; no token or signature is attached.
     */
    public void loadReservationInfo(String rId) {
        subscribe(ApiClient.getCaretakerApi().getReservationInfo(rId),
                new BaseObserver<ReservationInfoBean>() {
                    @Override
                    protected void handleError(int code, String message) {
                        super.handleError(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(ReservationInfoBean data) {
                        view.showDetail(data);
                    }
                }
        );
    }
}
