/*
 * Loads pages of baby change records by page number and keyword from the baby manage service into
 * a list view. The page number decides whether results start the list or extend it, and an empty
 * result ends in an empty or no-more state.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.BabyChangeBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;

public class BabyChangePresenter extends BasePresenter<ListView<BabyChangeBean>> {

    public BabyChangePresenter(ListView<BabyChangeBean> view) {
        attachView(view);
    }

    public void loadBabyChanges(int page, String keyword) {
        // page is read later inside the callback, so it must stay effectively final in this
        // method.
        subscribe(ApiClient.getBabyManageService().getBabyChangeList(page, keyword), new BaseObserver<List<BabyChangeBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadError();
            }

            @Override
            protected void onSuccess(List<BabyChangeBean> list) {
                // Pages above 1 extend the list: page 3 with no rows shows no-more, and page 3
                // with 10 rows adds them. Page 1, and also 0 or a negative page, takes the
                // first-page branch.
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
