/*
 * Feeds one paged list view of babies from two sources: loadBabies queries the baby manage service
 * and loadBabyList queries the teaching aids service. Both take a page number and keyword and
 * apply the same rule. On page 1 the list is filled, or the view shows its empty state; on later
 * pages rows are appended, or the view reports that no more exist. Errors from either source end
 * in the view's load-error state.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.BabyBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;

public class BabyPresenter extends BasePresenter<ListView<BabyBean>> {

    public BabyPresenter(ListView<BabyBean> view) {
        attachView(view);
    }

    public void loadBabies(int page, final String keyword) {
        subscribe(ApiClient.getBabyManageService().getBabyList(page, keyword), new BaseObserver<List<BabyBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadError();
            }

            @Override
            protected void onSuccess(List<BabyBean> list) {
                // For example, page 2 returning two babies calls addData, while page 2 returning
                // none calls showNoMore. Page 1 or lower goes to the else branch.
                if (page > 1) {
                    if (list.isEmpty()) {
                        view.showNoMore();
                    } else {
                        view.addData(list);
                    }
                } else {
                    if (list.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showData(list);
                    }
                }
            }
        });
    }

    /**
     * Uses the same paging and error handling as loadBabies, so the view receives rows through the
     * same calls whichever source served them.
     */
    public void loadBabyList(int page, String keyword) {
        subscribe(ApiClient.getTeachingAidsService().getAssertBabyList(page, keyword), new BaseObserver<List<BabyBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadError();
            }

            @Override
            protected void onSuccess(List<BabyBean> list) {
                if (page > 1) {
                    if (list.isEmpty()) {
                        view.showNoMore();
                    } else {
                        view.addData(list);
                    }
                } else {
                    if (list.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showData(list);
                    }
                }
            }
        });
    }
}
