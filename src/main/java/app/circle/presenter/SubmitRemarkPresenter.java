/*
 * Builds signed comment requests from the logged-in user's token and id plus a fresh timestamp,
 * and sends them through BasePresenter.subscribe. Each outcome goes to the attached view:
 * showRemark on success, or onSubmitFailed after the default toast on any failure.
 */
package app.circle.presenter;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.circle.RemarkBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.CommentResultView;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts comments and replies, then hands the returned RemarkBean to the attached view. Both calls
 * report any failure through onSubmitFailed.
 */
public class SubmitRemarkPresenter extends BasePresenter<CommentResultView<RemarkBean>> {

    public SubmitRemarkPresenter(CommentResultView<RemarkBean> commentView) {
        // The view is attached at construction, so it is already set when any request returns.
        attachView(commentView);
    }

    //提交评论
    public void submitRemark(String id, String remark, String sole, String type) {
        // Signed values in fixed order: timestamp, user id, id, remark, sole, type. The request
        // sends params.get(0) as its timestamp, so the sent and signed timestamps are always the
        // same string.
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        // The signature includes uid as a string, while the request sends getUserId's value
        // directly as the uid field.
        String uid = String.valueOf(MyApplication.getInstance().getUserId());
        params.add(timestamp);
        params.add(uid);
        params.add(id);
        params.add(remark);
        params.add(sole);
        params.add(type);

        // The arguments fill the API fields by position: id as clid, remark as rlid, sole as aite,
        // and type as content.
        subscribe(ApiClient.getCircleApi().submitRemark(
                MyApplication.getInstance().getToken(),
                MyApplication.getInstance().getUserId(),
                id,
                remark,
                sole,
                type,
                params.get(0),
                SignUtil.sign(params)), new BaseObserver<RemarkBean>() {
            @Override
            protected void handleError(int code, String message) {
                // The base error handling runs first, then the view is told the submit failed.
                super.handleError(code, message);
                view.onSubmitFailed();
            }

            @Override
            protected void onSuccess(RemarkBean remark) {
                // Here remark is the server's RemarkBean, which shadows the method's remark
                // string.
                view.showRemark(remark);
            }
        });
    }

    //提交回复评论
    public void submitReplyRemark(String id, String remark, String sole) {
        // Same as submitRemark but without type, so only five values are signed.
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        String uid = String.valueOf(MyApplication.getInstance().getUserId());
        params.add(timestamp);
        params.add(uid);
        params.add(id);
        params.add(remark);
        params.add(sole);

        // The arguments fill the API fields by position: id as clid, remark as aite, and sole as
        // content. This posts to the same addremark path as submitRemark.
        subscribe(ApiClient.getCircleApi().submitReplyRemark(
                MyApplication.getInstance().getToken(),
                MyApplication.getInstance().getUserId(),
                id,
                remark,
                sole,
                params.get(0),
                SignUtil.sign(params)), new BaseObserver<RemarkBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                // This runs for server rejections and for network failures alike.
                view.onSubmitFailed();
            }

            @Override
            protected void onSuccess(RemarkBean remark) {
                view.showRemark(remark);
            }
        });
    }
}
