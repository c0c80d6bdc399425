/*
 * Fetches one week subject plan by int id from the baby manage service and shows it on a detail
 * view.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.SubjectPlanDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class SubjectPlanDetailPresenter extends BasePresenter<DetailView<SubjectPlanDetailBean>> {

    public SubjectPlanDetailPresenter(DetailView<SubjectPlanDetailBean> view) {
        attachView(view);
    }

    /**
     * The id goes through unchanged. Success shows the bean, and failure shows the load-failed
     * state after base handling.
     */
    public void loadSubjectPlanDetail(int id) {
        subscribe(ApiClient.getBabyManageService().getWeekSubjectInfo(id), new BaseObserver<SubjectPlanDetailBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadFailed();
            }

            @Override
            protected void onSuccess(SubjectPlanDetailBean bean) {
                view.showDetail(bean);
            }
        });
    }
}
