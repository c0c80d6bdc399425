/*
 * Loads card replacement entries page by page into the attached list view, from either the
 * approval list or the record list. Both requests share the same callback logic. The page number
 * decides between refreshing and appending, and an empty page decides between the empty state and
 * the end-of-data signal. Errors run the base observer's handling and then onLoadError.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.CardReplacementBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;

public class CardReplacementListPresenter extends BasePresenter<ListView<CardReplacementBean>> {
    public CardReplacementListPresenter(ListView<CardReplacementBean> listView) {
        attachView(listView);
    }

    /**
     * The page is passed through unchanged and also captured by the callback, so the view reacts
     * to the page this request asked for even if another load starts meanwhile.
     */
    public void loadReplacementPage(int page, int pageSize) {
        subscribe(ApiClient.getAttendanceApi()
                .getCardReplacementApprovalList(page, 1, pageSize), new BaseObserver<List<CardReplacementBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadError();
            }

            @Override
            protected void onSuccess(List<CardReplacementBean> result) {
                // Page 1 replaces the list, later pages append to it
                if (page > 1) {
                    // For example, page 3 returning no items gives onNoMoreData rather than the
                    // empty state.
                    if (result.isEmpty()) {
                        view.onNoMoreData();
                    } else {
                        view.onLoadMoreData(result);
                    }
                } else {
                    // Any page of 1 or less, including 0, counts as a first page: empty gives
                    // onEmptyData, otherwise onRefreshData.
                    if (result.isEmpty()) {
                        view.onEmptyData();
                    } else {
                        view.onRefreshData(result);
                    }
                }
            }
        });
    }

    public void loadReplacementRecords(int page, int pageSize) {
        subscribe(ApiClient.getAttendanceApi()
                .getCardReplacementList(page, 1, pageSize), new BaseObserver<List<CardReplacementBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadError();
            }

            @Override
            protected void onSuccess(List<CardReplacementBean> result) {
                if (page > 1) {
                    if (result.isEmpty()) {
                        view.onNoMoreData();
                    } else {
                        view.onLoadMoreData(result);
                    }
                } else {
                    if (result.isEmpty()) {
                        view.onEmptyData();
                    } else {
                        view.onRefreshData(result);
                    }
                }
            }
        });
    }
}
