/*
 * Fetches the tag list of one type with a signed request and shows it on a CaretakerView. Failures
 * go to base handling, then to showError.
 */
package app.presenter.common;

import com.lannovia.thousandday_android.model.bean.other.TagListBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.view.CaretakerView;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class TagPresenter extends BasePresenter<CaretakerView<TagListBean>> {

    public TagPresenter(CaretakerView<TagListBean> view) {
        attachView(view);
    }

    /**
     * Signs the timestamp followed by the type as a decimal string, so type 3 signs [timestamp,
     * "3"]; the same timestamp is then sent with the request so the signature matches it.
     */
    public void loadTags(int type) {
        List<String> slot = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        slot.add(timestamp);
        slot.add(String.valueOf(type));
        String sign = SignUtil.sign(slot);
        subscribe(ApiClient.getCommonApi().getTagsList(type, timestamp, sign), new BaseObserver<List<TagListBean>>() {
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<TagListBean> tagListBeans) {
                view.showList(tagListBeans);
            }
        });
    }
}
