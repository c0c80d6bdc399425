/*
 * Fetches one chapter's detail and hands it to showDetail, or calls onLoadFailed on error. The
 * request is built from the current user, the chapter id and a fixed value of 1. The same values
 * plus a timestamp are fed to SignUtil.sign to produce the signature sent with it. Unlike most
 * other loaders here, it also works when no user is logged in.
 */
package app.course;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.ChapterDetailBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class ChapterDetailPresenter extends BasePresenter<DetailView<ChapterDetailBean>> {

    public ChapterDetailPresenter(DetailView<ChapterDetailBean> chapterView) {
        // Attaches the view at construction so the observer callbacks below can reach it through
        // the inherited view field.
        attachView(chapterView);
    }

    public void loadChapterDetail(String cid) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        params.add(timestamp);
        // With no user, id 0 is signed and sent, matching the uid passed below; the signed order
        // is timestamp, uid, cid, 1.
        params.add(String.valueOf(userInfo  ==null  ?  0 : userInfo.getId()));
        params.add(cid);
        params.add(String.valueOf(1));
        String token =  userInfo  ==null  ?  "" : userInfo.getToken();
        int uid  =  userInfo  ==null  ?  0 : userInfo.getId();
        subscribe(ApiClient.getCourseService().getChapterDetail(token,uid,cid,1,
                timestamp, SignUtil.sign(params)), new BaseObserver<ChapterDetailBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadFailed();
            }

            @Override
            protected void onSuccess(ChapterDetailBean chapterDetailBean) {
                // Passes the parsed bean to the view unchanged; no null or empty check happens
                // here.
                view.showDetail(chapterDetailBean);
            }
        });
    }
}
