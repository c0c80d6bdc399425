/*
 * Offers two paged loads of finished parenting records that feed the same list view. Both apply
 * identical rules to the page number and to empty results. They differ only in which service call
 * fetches the data. Since they share one view, responses from either method land in the same list.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;
import com.lannovia.thousandday_android.model.bean.manage.ParentingBean;

import java.util.List;

/**
 * 名字：育儿分页列表
 */
public class ParentingPagePresenter extends BasePresenter<ListView<ParentingBean>> {

    public ParentingPagePresenter(ListView<ParentingBean> view) {
        attachView(view);
    }

    public void loadParentingPage(int page, String keyword) {
        subscribe(ApiClient.getActivityService().getParentingRecordsFinished(page, keyword), new BaseObserver<List<ParentingBean>>() {
            @Override
            protected void onSuccess(List<ParentingBean> data) {
                // A page above 1 appends, or calls onNoMoreData when empty. Page 1 or below calls
                // showList, or showEmpty when empty.
                if (page > 1) {
                    if (data.isEmpty()) {
                        view.onNoMoreData();
                    } else {
                        view.appendList(data);
                    }
                } else {
                    if (data.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showList(data);
                    }
                }
            }

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }

    /**
     * Handling is the same as loadParentingPage, with data from getParentingRecordsFinishedNew
     * instead. Paging should stay on one of the two methods, because page 2 from one appends after
     * page 1 from the other.
     */
    public void loadParentingList(int page, String keyword) {
        subscribe(ApiClient.getActivityService().getParentingRecordsFinishedNew(page, keyword), new BaseObserver<List<ParentingBean>>() {
            @Override
            protected void onSuccess(List<ParentingBean> data) {
                if (page > 1) {
                    if (data.isEmpty()) {
                        view.onNoMoreData();
                    } else {
                        view.appendList(data);
                    }
                } else {
                    if (data.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showList(data);
                    }
                }
            }

            @Override
            protected void handleError(int code, String msg) {
                // Either method's failure gives the same onLoadFailed, so the view cannot tell
                // which load failed.
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
