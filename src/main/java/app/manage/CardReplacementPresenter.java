/*
 * Fetches one card replacement entry by id, from either the approval endpoint or the record
 * endpoint, and reports it to the attached detail view. Both methods send results to the same
 * onDetailSuccess and onDetailError callbacks. The view cannot tell which request produced a
 * result, so a caller that needs this must track which method it called.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.CardReplacementBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class CardReplacementPresenter extends BasePresenter<DetailView<CardReplacementBean>> {
    public CardReplacementPresenter(DetailView<CardReplacementBean> detailView) {
        attachView(detailView);
    }

    public void loadReplacementDetail(int id) {
        subscribe(ApiClient.getAttendanceApi().getCardReplacementApprovalInfoById(id), new BaseObserver<CardReplacementBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(CardReplacementBean result) {
                view.onDetailSuccess(result);
            }
        });
    }

    /**
     * Uses the record endpoint instead of the approval endpoint, and the id is passed through
     * unchanged.
     */
    public void loadReplacementRecord(int id) {
        subscribe(ApiClient.getAttendanceApi().getCardReplacementInfoById(id), new BaseObserver<CardReplacementBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(CardReplacementBean result) {
                view.onDetailSuccess(result);
            }
        });
    }
}
