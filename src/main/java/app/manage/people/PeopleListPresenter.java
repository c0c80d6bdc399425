/*
 * Loads a page of workers with a caller-chosen page size and keyword and hands the list to a
 * people view. Failures run base error handling and then onLoadFailed.
 */
package app.manage.people;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.PeopleView;
import com.lannovia.thousandday_android.model.bean.manage.PeopleBean;

import java.util.List;

/**
 * 名字：人员列表
 */
public class PeopleListPresenter extends BasePresenter<PeopleView<PeopleBean>> {

    public PeopleListPresenter(PeopleView<PeopleBean> view) {
        attachView(view);
    }

    public void loadPeople(int page, int pageSize, String keyword) {
        subscribe(ApiClient.getBabyManageService().getWorkersByType(page, pageSize, keyword), new BaseObserver<List<PeopleBean>>() {
            @Override
            protected void onSuccess(List<PeopleBean> data) {
                // Unlike the paged list presenters, there is no page or empty check here. Every
                // response, page 1 or later, empty or not, goes to showPeople, so the view must
                // decide whether to replace or add.
                view.showPeople(data);
            }

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
