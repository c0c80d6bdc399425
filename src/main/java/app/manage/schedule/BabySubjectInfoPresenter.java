/*
 * Loads one subject info record by int id from the activity service and displays it through the
 * detail view. Failure is reported through base error handling and then onLoadFailed.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;
import com.lannovia.thousandday_android.model.bean.manage.BabySubjectInfoBean;

/**
 * 名字：宝宝主题信息
 */
public class BabySubjectInfoPresenter extends BasePresenter<DetailView<BabySubjectInfoBean>> {

    public BabySubjectInfoPresenter(DetailView<BabySubjectInfoBean> view) {
        attachView(view);
    }

    public void loadBabySubjectInfo(int id) {
        subscribe(ApiClient.getActivityService().getBabySubjectInfo(id), new BaseObserver<BabySubjectInfoBean>() {
            @Override
            protected void onSuccess(BabySubjectInfoBean data) {
                // Only this success path reaches showDetail, so after a failure the view gets
                // onLoadFailed instead of data.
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
