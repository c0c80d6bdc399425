/*
 * Loads one borrowing record by id, or a return record by the same id, and hands the bean to a
 * detail view. Each load method subscribes one request through the base presenter. Success goes to
 * showDetail. An error runs the base handling and then onLoadFailed.
 */
package app.manage.inventory;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingDetailBean;

/**
 * 名字：借调详情
 */
public class BorrowingDetailPresenter extends BasePresenter<DetailView<BorrowingDetailBean>> {

    public BorrowingDetailPresenter(DetailView<BorrowingDetailBean> view) {
        // The view is attached here, before any load method can be called, and the callbacks below
        // reach the screen through the inherited view field.
        attachView(view);
    }

    public void loadBorrowingDetail(int id) {
        subscribe(ApiClient.getTeachingAidsService().getBorrowingDetail(id), new BaseObserver<BorrowingDetailBean>() {
            @Override
            protected void onSuccess(BorrowingDetailBean data) {
                view.showDetail(data);
            }

            @Override
            protected void handleError(int code, String msg) {
                // Base error handling runs before the view is told; the code and message are not
                // passed on to onLoadFailed.
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }

    /**
     * Same flow as loadBorrowingDetail, but reads a return record through getReturnInfo with the
     * same int id.
     */
    public void loadReturnDetail(int id) {
        // Only the service call differs from loadBorrowingDetail, and the response is typed as
        // BorrowingDetailBean, so the same showDetail receives both kinds of record.
        subscribe(ApiClient.getTeachingAidsService().getReturnInfo(id), new BaseObserver<BorrowingDetailBean>() {
            @Override
            protected void onSuccess(BorrowingDetailBean data) {
                view.showDetail(data);
            }

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
