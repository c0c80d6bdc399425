/*
 * Pages through course info entries matching a keyword and tells a list view how to use each page.
 * A first page replaces the list or shows the empty state. Later pages append or signal that
 * nothing more came back.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;
import com.lannovia.thousandday_android.model.bean.manage.CourseInfoBean;

import java.util.List;

/**
 * 名字：课程信息
 */
public class CourseInfoPresenter extends BasePresenter<ListView<CourseInfoBean>> {

    public CourseInfoPresenter(ListView<CourseInfoBean> view) {
        attachView(view);
    }

    public void loadPage(int page, String keyword) {
        subscribe(ApiClient.getActivityService().getCourseList(page, keyword), new BaseObserver<List<CourseInfoBean>>() {
            @Override
            protected void onSuccess(List<CourseInfoBean> data) {
                // Example: page 1 with 8 courses calls showList, page 2 with 8 calls appendList,
                // and page 2 with none calls onNoMoreData. A page of 0 or below is handled like
                // page 1.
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
                // Failures run base handling and then onLoadFailed, whatever the page.
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
