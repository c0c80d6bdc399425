/*
 * Handles one circle for a DetailView: loading it, updating it and publishing a new one. Each
 * method reads the token and user id from MyApplication at call time. It builds a list that starts
 * with a timestamp and the user id, signs it, and sends the first element and the signature with
 * the request. On success, all three methods pass the returned circle to showDetail. Errors run
 * the base handler and then showError, except for code 201 when loading.
 */
package app.circle.presenter;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.circle.CircleBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class CirclePresenter extends BasePresenter<DetailView<CircleBean>> {

    public CirclePresenter(DetailView<CircleBean> view) {
        attachView(view);
    }

    /**
     * Signs the timestamp, user id and circle id, in that order.
     */
    public void loadCircle(String circleId) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(circleId);
        subscribe(ApiClient.getCircleApi().getCircle(
                MyApplication.getInstance().getToken(),
                MyApplication.getInstance().getUserId(),
                circleId,
                params.get(0),
                SignUtil.sign(params)
        ), new BaseObserver<CircleBean>() {
            @Override
            protected void handleError(int code, String message) {
                // Code 201 is shown as an empty detail instead of an error
                if (code == 201) {
                    // The base handler is skipped for this code, so none of its shared error
                    // handling runs here. The view receives null, and its showDetail must accept
                    // that.
                    view.showDetail(null);
                } else {
                    super.handleError(code, message);
                    view.showError();
                }
            }

            @Override
            protected void onSuccess(CircleBean data) {
                view.showDetail(data);
            }
        });
    }

    /**
     * The list signs circleId, name and then introduce. The API call passes introduce before name,
     * so the signature depends on the list order, not the argument order.
     */
    public void updateCircle(String circleId, String name, String introduce, String avatar, String province, String city) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(circleId);
        params.add(name);
        params.add(introduce);
        params.add(avatar);
        params.add(province);
        params.add(city);
        subscribe(ApiClient.getCircleApi().updateCircle(
                MyApplication.getInstance().getToken(),
                MyApplication.getInstance().getUserId(),
                circleId,
                introduce,
                name,
                avatar,
                province,
                city,
                params.get(0),
                SignUtil.sign(params)
        ), new BaseObserver<CircleBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showError();
            }

            @Override
            protected void onSuccess(CircleBean data) {
                // The updated circle that comes back is shown through the same showDetail as a
                // load, so the screen refreshes from the server's copy.
                view.showDetail(data);
            }
        });
    }

    /**
     * The type is converted to a string only for signing. Here the signed order (name, type,
     * avatar, province, introduce, city, longitude, latitude) matches the order of the arguments.
     */
    public void publishCircle(String name, String introduce, int type, String avatar,
                              String province, String city, String longitude, String latitude) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(name);
        params.add(String.valueOf(type));
        params.add(avatar);
        params.add(province);
        params.add(introduce);
        params.add(city);
        params.add(longitude);
        params.add(latitude);
        subscribe(ApiClient.getCircleApi().publishCircle(
                MyApplication.getInstance().getToken(),
                MyApplication.getInstance().getUserId(),
                name,
                type,
                avatar,
                province,
                introduce,
                city,
                longitude,
                latitude,
                params.get(0),
                SignUtil.sign(params)
        ), new BaseObserver<CircleBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showError();
            }

            @Override
            protected void onSuccess(CircleBean data) {
                // The published circle is shown as a detail, just as a loaded one is.
                view.showDetail(data);
            }
        });
    }
}
