/*
 * Loads one page of chapter entries for the current user through a signed request and drives a
 * ListView with paging callbacks. The response is a ChapterListBean, and its getData list is what
 * the view receives. Signing uses the timestamp, user id, page and the constant 140004, in that
 * order, while the request takes the same constant before the page.
 */
package presenter.mine;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.ChapterBean;
import com.lannovia.thousandday_android.model.bean.mine.ChapterListBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class ChapterListPresenter extends BasePresenter<ListView<ChapterBean>> {

    public ChapterListPresenter(ListView<ChapterBean> view) {
        attachView(view);
    }

    public void loadChapterList(int page) {
        // Expects a non-null UserInfo; its token and id are read without a check.
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> list = new ArrayList<>();
        list.add(TimeUtil.getTimestamp());
        list.add(String.valueOf(userInfo.getId()));
        list.add(String.valueOf(page));
        // The same 140004 is passed to the request below, so the two must be kept equal whenever
        // either is changed.
        list.add(String.valueOf(140004));

        subscribe(ApiClient.getAppApi().getChapterCollectionList(userInfo.getToken(), userInfo.getId(), 140004, page, list.get(0), SignUtil.sign(list))
                , new BaseObserver<ChapterListBean>() {

                    @Override
                    protected void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        view.onLoadError();
                    }

                    @Override
                    protected void onSuccess(ChapterListBean bean) {
                        // Above page 1, empty data means onNoMoreData and otherwise
                        // onLoadMoreData; at page 1 or lower, empty data means onEmptyData and
                        // otherwise onRefreshData.
                        if (page > 1) {
                            if (bean.getData().isEmpty()) {
                                view.onNoMoreData();
                            } else {
                                view.onLoadMoreData(bean.getData());
                            }
                        } else {
                            if (bean.getData().isEmpty()) {
                                view.onEmptyData();
                            } else {
                                view.onRefreshData(bean.getData());
                            }
                        }
                    }
                });
    }
}
