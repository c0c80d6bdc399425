/*
 * Loads subject plans for one int id, page by page, from the baby manage service into a paged list
 * view.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.SubjectPlanBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;

public class SubjectPlanPresenter extends BasePresenter<ListView<SubjectPlanBean>> {

    public SubjectPlanPresenter(ListView<SubjectPlanBean> view) {
        attachView(view);
    }

    /**
     * Argument order differs from the other paged loaders: id comes first and page second, both
     * here and in the service call.
     */
    public void loadSubjectPlans(int id, int page) {
        subscribe(ApiClient.getBabyManageService().getSubjectPlansByBaby(id, page), new BaseObserver<List<SubjectPlanBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadError();
            }

            @Override
            protected void onSuccess(List<SubjectPlanBean> list) {
                // page is captured by the callback, so it must stay effectively final. Pages above
                // 1 append rows or show no-more, and any other page shows data or the empty state.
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
