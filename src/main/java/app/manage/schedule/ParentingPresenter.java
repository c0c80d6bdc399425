/*
 * Loads the month subjects for a parent_id and passes them, unpaged, to the view's showList. On
 * failure the base handler runs and then onLoadFailed.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;
import com.lannovia.thousandday_android.model.bean.manage.ParentingBean;

import java.util.List;

/**
 * 名字：育儿列表
 */
public class ParentingPresenter extends BasePresenter<CaretakerView<ParentingBean>> {

    public ParentingPresenter(CaretakerView<ParentingBean> view) {
        attachView(view);
    }

    public void loadParenting(int parent_id) {
        // parent_id goes to getBabyMonthSubjects unchanged, and the result list, empty or not, is
        // handed over as is.
        subscribe(ApiClient.getActivityService().getBabyMonthSubjects(parent_id), new BaseObserver<List<ParentingBean>>() {
            @Override
            protected void onSuccess(List<ParentingBean> data) {
                view.showList(data);
            }

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
