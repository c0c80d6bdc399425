/*
 * Turns phone-based sign-in, sign-up and password reset into signed user API calls. Each call
 * reads the JPush registration id as the channel code just before signing and sends it both signed
 * and in the request. Results arrive as a UserInfo through view.showDetail, and failures go
 * through base handling then showError, except for the verification-code path's special case.
 */
package app.presenter.user;

import cn.jpush.android.api.JPushInterface;

import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.view.DetailView;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Login, registration and password reset all report a UserInfo to the same DetailView. Each call
 * signs the timestamp first, then its own fields in a fixed order. AppConstants.tempToken is
 * sent but never signed.
 */
public class LoginPresenter extends BasePresenter<DetailView<UserInfo>> {

    public LoginPresenter(DetailView<UserInfo> view) {
        attachView(view);
    }

    public void loginByPassword(String phone, String password) {
        // The signed order here is timestamp, phone, password, channel code; the same four values,
        // plus AppConstants.tempToken, are sent to loginByCode.
        String channelCode = JPushInterface.getRegistrationID(MyApplication.getAppContext());

        List<String> slot = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        slot.add(timestamp);
        slot.add(phone);
        slot.add(password);
        slot.add(channelCode);
        String sign = SignUtil.sign(slot);

        subscribe(ApiClient.getUserApi().loginByCode(AppConstants.tempToken, phone, password, channelCode, timestamp, sign), new BaseObserver<UserInfo>() {
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(UserInfo userInfo) {
                view.showDetail(userInfo);
            }
        });
    }

    /**
     * The numeric code is signed as its decimal string after the phone, so code 123456 signs
     * [timestamp, phone, "123456", channel], while the int itself is sent in the request.
     */
    public void loginByVerifyCode(int code, String phone) {
        String channelCode = JPushInterface.getRegistrationID(MyApplication.getAppContext());

        List<String> slot = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        slot.add(timestamp);
        slot.add(phone);
        slot.add(String.valueOf(code));
        slot.add(channelCode);
        String sign = SignUtil.sign(slot);

        subscribe(ApiClient.getUserApi().otherLogin(AppConstants.tempToken, phone, code, channelCode, timestamp, sign), new BaseObserver<UserInfo>() {
            @Override
            protected void handleError(int errorCode, String message) {
                // A 404 skips both base handling and showError and calls showDetail(null) instead,
                // so the view must accept a null UserInfo and treat it as an outcome distinct from
                // a successful login.
                if (errorCode == 404) {
                    view.showDetail(null);
                } else {
                    super.handleError(errorCode, message);
                    view.showError();
                }
            }

            @Override
            protected void onSuccess(UserInfo userInfo) {
                view.showDetail(userInfo);
            }
        });
    }

    /**
     * Signs eight values in this order: timestamp, phone, password, role as a decimal string,
     * realTName, code, invitation, channel code. Reordering any of them changes the signature,
     * because SignUtil receives a list.
     */
    public void register(String phone, String password, int role, String realTName, String code, String invitation) {
        String channelCode = JPushInterface.getRegistrationID(MyApplication.getAppContext());

        List<String> slot = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();

        slot.add(timestamp);
        slot.add(phone);
        slot.add(password);
        slot.add(String.valueOf(role));
        slot.add(realTName);
        slot.add(code);
        slot.add(invitation);
        slot.add(channelCode);
        String sign = SignUtil.sign(slot);

        subscribe(ApiClient.getUserApi().otherBindMember(AppConstants.tempToken, phone, password, role, realTName, code, invitation, channelCode, timestamp, sign), new BaseObserver<UserInfo>() {
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(UserInfo userInfo) {
                view.showDetail(userInfo);
            }
        });
    }

    /**
     * Only phone, verification code and channel code follow the timestamp in the signature; the
     * call goes to the user API's loginByPassword endpoint with the same values plus tempToken.
     */
    public void resetPassword(String phone, String code) {
        String channelCode = JPushInterface.getRegistrationID(MyApplication.getAppContext());

        List<String> slot = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        slot.add(timestamp);
        slot.add(phone);
        slot.add(code);
        slot.add(channelCode);
        String sign = SignUtil.sign(slot);

        subscribe(ApiClient.getUserApi().loginByPassword(AppConstants.tempToken, phone, code, channelCode, timestamp, sign), new BaseObserver<UserInfo>() {
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(UserInfo userInfo) {
                view.showDetail(userInfo);
            }
        });
    }

}
