/*
 * Loads a course outline by numeric course id and passes the whole list to showItems, or calls
 * onLoadFailed on error. No user data is involved; only the timestamp and id are signed.
 */
package app.course;

import com.lannovia.thousandday_android.model.bean.course.OutlineBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class OutlinePresenter extends BasePresenter<CaretakerView<OutlineBean>> {

    public OutlinePresenter(CaretakerView<OutlineBean> outlineView) {
        attachView(outlineView);
    }

    public void loadOutline(int cid) {
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        params.add(timestamp);
        // cid is an int here: it is converted to text for signing, while the request itself
        // receives the int.
        params.add(String.valueOf(cid));
        subscribe(ApiClient.getCourseService().getOutline(cid,timestamp, SignUtil.sign(params)),new BaseObserver<List<OutlineBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadFailed();
            }

            @Override
            protected void onSuccess(List<OutlineBean> outlineBeans) {
                view.showItems(outlineBeans);
            }
        });
    }
}
