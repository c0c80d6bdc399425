/*
 * Fetches pages of activities into a ListView in three ways: the current user's collection, a list
 * by type id, and a keyword-filtered list. Each method puts a timestamp and its query values into
 * a list, signs that list with SignUtil, and passes the first element and the signature to the app
 * API. Every success callback applies the same paging rule. Page 1 replaces the list or shows the
 * empty state, and later pages append or show the no-more state. Errors go through the base
 * observer and then to showError.
 */
package app.activity.presenter;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.activity.ActivityDetailBean;
import com.lannovia.thousandday_android.model.bean.activity.ActivityListBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class ActivityListPresenter extends BasePresenter<ListView<ActivityDetailBean>> {

    public ActivityListPresenter(ListView<ActivityDetailBean> view) {
        attachView(view);
    }

    /**
     * Expects getUserInfo to return a logged-in user, because its token and id are read directly
     * with no guest fallback.
     */
    public void loadActivityList(int page) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(String.valueOf(page));
        // The fixed value 140002 is both signed here and sent as an argument below, so any change
        // has to be made in both places.
        params.add(String.valueOf(140002));
        subscribe(ApiClient.getAppApi().getActivityCollectionList(
                userInfo.getToken(), userInfo.getId(), 140002, page, params.get(0), SignUtil.sign(params)),
                new BaseObserver<ActivityListBean>() {
                    @Override
                    protected void handleError(int code, String message) {
                        super.handleError(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(ActivityListBean data) {
                        // A page above 1 means load more: page 3 with an empty list gives
                        // showNoMore, and a non-empty one is appended. Page 1, and also 0 or a
                        // negative page, replaces the content: an empty list gives showEmpty
                        // instead.
                        if (page > 1) {
                            if (data.getData().isEmpty()) {
                                view.showNoMore();
                            } else {
                                view.appendData(data.getData());
                            }
                        } else {
                            if (data.getData().isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.showData(data.getData());
                            }
                        }

                    }
                }
        );
    }

    /**
     * Sends no token or user id. Only the timestamp, page and type id are signed, in that order.
     */
    public void loadActivityListByType(int page, String typeId) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(page));
        params.add(typeId);
        subscribe(ApiClient.getAppApi().getActivityListByType(page, typeId, params.get(0), SignUtil.sign(params)),
                new BaseObserver<ActivityListBean>() {
                    @Override
                    protected void handleError(int code, String message) {
                        super.handleError(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(ActivityListBean data) {
                        // Uses the same paging rule as loadActivityList: later pages append or
                        // end, and page 1 fills or shows empty.
                        if (page > 1) {
                            if (data.getData().isEmpty()) {
                                view.showNoMore();
                            } else {
                                view.appendData(data.getData());
                            }
                        } else {
                            if (data.getData().isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.showData(data.getData());
                            }
                        }

                    }
                }
        );
    }

    /**
     * The signed order is timestamp, page, 140002, keyword. The API call takes keyword, 140002 and
     * page in a different order, so the signature follows the list and not the argument order.
     */
    public void loadActivityListFiltered(int page, String keyword) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(page));
        params.add(String.valueOf(140002));
        params.add(keyword);
        subscribe(ApiClient.getAppApi().getActivityListFiltered(
                keyword, 140002, page, params.get(0), SignUtil.sign(params)),
                new BaseObserver<ActivityListBean>() {
                    @Override
                    protected void handleError(int code, String message) {
                        super.handleError(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(ActivityListBean data) {
                        // Uses the same paging rule: an empty later page shows no more, and an
                        // empty first page shows the empty state.
                        if (page > 1) {
                            if (data.getData().isEmpty()) {
                                view.showNoMore();
                            } else {
                                view.appendData(data.getData());
                            }
                        } else {
                            if (data.getData().isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.showData(data.getData());
                            }
                        }

                    }
                }
        );
    }
}
