/*
 * Loads caretakers by centre id and keyword, one page at a time, from the baby manage service into
 * a paged list view. This differs from the per-child caretaker loader, which takes no page.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;

public class CaretakerPagePresenter extends BasePresenter<ListView<CaretakerBean>> {

    public CaretakerPagePresenter(ListView<CaretakerBean> view) {
        attachView(view);
    }

    /**
     * Arguments go to the service in the order page, id, keyword.
     */
    public void loadCaretakerPage(int page, int id, String keyword) {
        subscribe(ApiClient.getBabyManageService().getCaretakersByCentre(page, id, keyword), new BaseObserver<List<CaretakerBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadError();
            }

            @Override
            protected void onSuccess(List<CaretakerBean> list) {
                // Later pages append rows or signal the end: page 2 with no rows shows no-more.
                // Page 1 with no rows shows the empty state instead.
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
