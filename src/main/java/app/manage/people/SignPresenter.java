/*
 * Loads sign records by page and keyword from the baby manage service into a paged list view. The
 * page number decides between filling the list and appending to it.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.SignBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;

public class SignPresenter extends BasePresenter<ListView<SignBean>> {

    public SignPresenter(ListView<SignBean> view) {
        attachView(view);
    }

    public void loadSigns(int page, String keyword) {
        subscribe(ApiClient.getBabyManageService().getSignRecordList(page, keyword), new BaseObserver<List<SignBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadError();
            }

            @Override
            protected void onSuccess(List<SignBean> list) {
                // Worked cases: page 1 with 0 rows shows empty, page 1 with 20 rows shows data,
                // page 4 with 0 rows shows no-more, and page 4 with 5 rows adds them.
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
