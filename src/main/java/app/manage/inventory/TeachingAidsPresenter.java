/*
 * Lists teaching aids of one type, page by page and filtered by keyword, for a list view. The type
 * string goes to the service unchanged, ahead of the page and keyword. The page number then
 * decides how the result is applied to the view.
 */
package app.manage.inventory;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;
import com.lannovia.thousandday_android.model.bean.manage.TeachingAidsBean;

import java.util.List;

/**
 * 名字：教具列表
 */
public class TeachingAidsPresenter extends BasePresenter<ListView<TeachingAidsBean>> {

    public TeachingAidsPresenter(ListView<TeachingAidsBean> view) {
        attachView(view);
    }

    public void loadPage(String type, int page, String keyword) {
        subscribe(ApiClient.getTeachingAidsService().getTeachingAidsByType(type, page, keyword), new BaseObserver<List<TeachingAidsBean>>() {
            @Override
            protected void onSuccess(List<TeachingAidsBean> data) {
                // Page 1 with 6 aids calls showList, page 4 with 6 calls appendList, and page 4
                // with none calls onNoMoreData. Only a first page (page 1 or lower) can reach
                // showEmpty.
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
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
