/*
 * Loads one page of messages for the current user through a signed getMessageList call. The
 * response arrives as a NewsBean, and only its getData list reaches the ListView of NewsListBean,
 * sorted into refresh, load-more, empty and end-of-data cases by page number. The signed values
 * are the timestamp, user id and page, in that order.
 */
package presenter.mine;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.mine.NewsBean;
import com.lannovia.thousandday_android.model.bean.mine.NewsListBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class NewsPresenter extends BasePresenter<ListView<NewsListBean>> {

    public NewsPresenter(ListView<NewsListBean> view) {
        attachView(view);
    }

    public void loadNews(int page) {
        // Expects a non-null UserInfo, since its token and id are read without a check.
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> list = new ArrayList<>();
        list.add(TimeUtil.getTimestamp());
        list.add(String.valueOf(userInfo.getId()));
        list.add(String.valueOf(page));

        subscribe(ApiClient.getAppApi().getMessageList(userInfo.getToken(), userInfo.getId(), page, list.get(0), SignUtil.sign(list)),
                new BaseObserver<NewsBean>() {

                    @Override
                    protected void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        view.onLoadError();
                    }

                    @Override
                    protected void onSuccess(NewsBean bean) {
                        // Above page 1, empty data gives onNoMoreData and otherwise
                        // onLoadMoreData. At page 1 or less, empty data gives onEmptyData; page 1
                        // with three items gives onRefreshData with those three.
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
