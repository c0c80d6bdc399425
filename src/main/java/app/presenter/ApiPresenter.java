/*
 * Turns each user action into one network call and reports the outcome to a single attached
 * ActionView. Each request method builds a call from an ApiClient service and hands it to
 * requestString together with a BaseStringObserver. That observer passes the raw response string
 * to view.onActionSuccess. In most methods its handleError runs the base handling and then calls
 * view.onActionError. Many methods also build an ordered list that starts with a fresh timestamp
 * and continues with the user id and the request fields, then send that timestamp and
 * SignUtil.sign of the list with the request. The three upload methods wrap a file in a multipart
 * part, two of them through a body that reports write progress.
 */
package app.presenter;

import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BasePresenter;
import app.base.BaseStringObserver;
import app.network.api.ApiClient;
import app.util.JsonUtil;
import app.util.SignUtil;
import app.util.SpUtil;
import app.util.TimeUtil;
import app.view.ActionView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own. The view that every callback uses comes from BasePresenter
 * through attachView, and each request method builds and sends its call independently of the
 * others.
 */
public class ApiPresenter extends BasePresenter<ActionView> {

    /**
     * Attaches the view at construction, so the presenter can send requests as soon as it exists.
     * Every onSuccess and handleError below calls view without a null check, so the argument must
     * not be null.
     */
    public ApiPresenter(ActionView view) {
        attachView(view);
    }

    // Streams the file in 2 KB chunks and reports the remaining byte count after each chunk.
    private RequestBody createProgressBody(MediaType type, File file, ProgressListener listener) {
        // The anonymous body opens the file only inside writeTo, when the request is actually
        // written, not when the part is built. The file must therefore still exist and be readable
        // when requestString sends the request, not just when the upload method is called.
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public long contentLength() {
                // Reads the length from disk on every call. writeTo also calls it once per chunk
                // to get the total it passes to the listener, so the total seen by the listener is
                // the file's size at that moment.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try {
                    Source source;
                    source = Okio.source(file);
                    Buffer buf = new Buffer();
                    // remaining starts at the full length and counts down as chunks are written.
                    // For a 5000-byte file where each read fills its chunk, the reads return 2048,
                    // 2048 and 904, leaving 2952, 904 and then 0.
                    long remaining = contentLength();
                    long readCount;
                    // read returns -1 at end of file and otherwise the number of bytes moved into
                    // buf, at most 2048. For an empty file the loop body never runs, so the
                    // listener is never called and its division by total never meets a zero.
                    while ((readCount = source.read(buf, 2048)) != -1) {
                        // Okio's write(source, count) moves readCount bytes out of buf into the
                        // sink, so buf is empty again before the next read refills it and never
                        // grows beyond one chunk.
                        sink.write(buf, readCount);
                        // Java evaluates arguments left to right, so remaining is decremented
                        // before remaining == 0 is tested. done is therefore true on the call for
                        // the chunk that brings the count to zero, and false on every earlier
                        // call.
                        listener.onProgress(contentLength(), remaining -= readCount, remaining == 0);
                    }
                } catch (Exception exception) {
                    // An exception while opening, reading or writing is printed and not rethrown,
                    // so writeTo returns normally with however many bytes were already written to
                    // the sink.
                    exception.printStackTrace();
                }
            }
        };
    }

    /**
     * Forwards key, mrid, type and extra unchanged to getClassHourCenter on the attendance
     * service. No timestamp, token or signature is added. The outcome reaches the view through the
     * same pair of callbacks that every method here uses.
     */
    public void submitRecord(String key, String mrid, int type, String extra) {
        requestString(
                ApiClient.getAttendanceApi().getClassHourCenter(key, mrid, type, extra),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        // The response is handed over as the raw string, with no parsing here, so
                        // the view decides how to read it.
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        // The base observer's error handling runs first, then the view is told.
                        // The code, message and body are not forwarded, so the view only learns
                        // that this action failed, not why.
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Sends key, type and extra straight to saveNurseSchedule on the attendance service, with no
     * signature. A success passes the raw response to the view, and a failure goes through the
     * base handler before onActionError.
     */
    public void updateStatus(String key, int type, String extra) {
        requestString(
                ApiClient.getAttendanceApi().saveNurseSchedule(key, type, extra),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Signs the timestamp and the id, in that order, and calls getAgreement with the id, that same
     * timestamp and the signature. No token or user id is sent, so this call does not depend on a
     * logged-in user.
     */
    public void fetchItem(int id) {
        List<String> params = new ArrayList<>();
        // Index 0 is the timestamp in every signed list in this class. The call below reads it
        // back with params.get(0) instead of asking TimeUtil again, so the time that is sent
        // always equals the time that was signed.
        params.add(TimeUtil.getTimestamp());
        // The int id is signed as its decimal string, for example id 42 becomes "42", while
        // getAgreement receives the int itself.
        params.add(String.valueOf(id));
        requestString(
                ApiClient.getCommonApi().getAgreement(id, params.get(0), SignUtil.sign(params)),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Sends name, type, status, code and source to sendMessage on the message service exactly as
     * given. The call carries no timestamp or signature, and the view gets the raw response or an
     * error signal.
     */
    public void createEntry(String name, int type, int status, String code, int source) {
        List<String> params = new ArrayList<String>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(String.valueOf(name));
        params.add(String.valueOf(type));
        params.add(String.valueOf(status));
        params.add(code);
        requestString(
                ApiClient.getMessageApi().sendMessage(name, type, status, code, source),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Passes id, operation and data unchanged to approveBabyInfo on the baby management service.
     * This call carries no signature.
     */
    public void updateItem(int id, int operation, String data) {
        requestString(
                ApiClient.getBabyManageService().approveBabyInfo(id, operation, data),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Signs the timestamp, category and id, in that order, and calls sendSms on the common service
     * with category, id, the timestamp and the signature. Neither the token nor the user id is
     * sent.
     */
    public void removeItem(String category, int id) {
        List<String> params = new ArrayList<String>();
        params.add(TimeUtil.getTimestamp());
        params.add(category);
        params.add(String.valueOf(id));
        requestString(
                ApiClient.getCommonApi().sendSms(category, id, params.get(0), SignUtil.sign(params)),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Sends the push registration id, token and user id to bindJpush. The signature covers the
     * timestamp, the user id and the registration id, in that order.
     */
    public void registerDevice() {
        // The registration id is read once into a local, so the value placed in the signed list
        // and the value passed to bindJpush are the same string.
        String registrationId = JPushInterface.getRegistrationID(MyApplication.getAppContext());
        List<String> params = new ArrayList<String>();
        params.add(TimeUtil.getTimestamp());
        // getUserId is turned into its decimal string for signing, while bindJpush below receives
        // the value returned by getUserId directly.
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(registrationId);
        requestString(
                ApiClient.getAppApi().bindJpush(
                        MyApplication.getInstance().getToken(),
                        MyApplication.getInstance().getUserId(),
                        registrationId,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls getServerHost on the common service with no arguments, no timestamp and no signature,
     * and hands the raw response to the view.
     */
    public void loadSettings() {
        requestString(
                ApiClient.getCommonApi().getServerHost(),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Sends the token, user id and page number to removeAttention on the circle service. The
     * signature covers the timestamp, user id and page, in that order, with the page signed as its
     * decimal string.
     */
    public void fetchPage(int page) {
        List<String> params = new ArrayList<String>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(String.valueOf(page));
        requestString(
                ApiClient.getCircleApi().removeAttention(
                        MyApplication.getInstance().getToken(),
                        MyApplication.getInstance().getUserId(),
                        page,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls setRead on the message service with the token, user id and code. The signature covers
     * the timestamp, user id and code, in the same order as the arguments that follow the token.
     */
    public void fetchByKey(String code) {
        List<String> params = new ArrayList<String>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(code);
        requestString(
                ApiClient.getMessageApi().setRead(
                        MyApplication.getInstance().getToken(),
                        MyApplication.getInstance().getUserId(),
                        code,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls chooseIdentity on the user service with the token, user id and type. The signed list
     * is timestamp, user id and type, with type as its decimal string, for example 2 becomes "2".
     */
    public void fetchCount(int type) {
        List<String> params = new ArrayList<String>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(String.valueOf(type));
        requestString(
                ApiClient.getUserApi().chooseIdentity(
                        MyApplication.getInstance().getToken(),
                        MyApplication.getInstance().getUserId(),
                        type,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Signs only the timestamp and the name, and calls shareCircle on the circle service with the
     * name, that timestamp and the signature. No token or user id is included.
     */
    public void fetchByName(String name) {
        List<String> params = new ArrayList<String>();
        params.add(TimeUtil.getTimestamp());
        params.add(name);
        requestString(
                ApiClient.getCircleApi().shareCircle(
                        name,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * The smallest signed form in this class: the list holds just the timestamp and the user id,
     * and getCircleHome receives the token, user id, timestamp and signature.
     */
    public void loadHome() {
        List<String> params = new ArrayList<String>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        requestString(
                ApiClient.getCircleApi().getCircleHome(
                        MyApplication.getInstance().getToken(),
                        MyApplication.getInstance().getUserId(),
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Reads token and id from the cached UserInfo object rather than from MyApplication's getToken
     * and getUserId. The signature covers the timestamp, the user id and the seven form fields, in
     * the same order they are passed to addApply on the app service.
     */
    public void saveProfile(String nickname, int gender, int age, String avatar, String address,
                            String contacts, String notes) {
        // userInfo is dereferenced without a check in the next lines, so a user must already be
        // loaded into MyApplication before this method is called, or it throws before any request
        // is made.
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<String>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(nickname);
        // The int fields are signed as decimal strings, for example gender 1 becomes "1" and age
        // 30 becomes "30", while addApply receives the ints themselves.
        params.add(String.valueOf(gender));
        params.add(String.valueOf(age));
        params.add(avatar);
        params.add(address);
        params.add(contacts);
        params.add(notes);
        requestString(
                ApiClient.getAppApi().addApply(
                        userInfo.getToken(),
                        userInfo.getId(),
                        nickname,
                        gender,
                        age,
                        avatar,
                        address,
                        contacts,
                        notes,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Builds the same signed triple as registerDevice (timestamp, user id, registration id) but
     * sends it to clearRegId on the app service instead of bindJpush.
     */
    public void bindDevice() {
        // Read once, so the signature and the request both carry the same registration id.
        String registrationId = JPushInterface.getRegistrationID(MyApplication.getAppContext());
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(registrationId);
        requestString(
                ApiClient.getAppApi().clearRegId(
                        MyApplication.getInstance().getToken(),
                        MyApplication.getInstance().getUserId(),
                        registrationId,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Passes oldPwd and newPwd unchanged to submitSite on the baby management service. The call
     * has no timestamp, token or signature.
     */
    public void changePassword(String oldPwd, String newPwd) {
        requestString(
                ApiClient.getBabyManageService().submitSite(oldPwd, newPwd),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls topRemark on the circle service with the token, user id, id and status. The signed
     * list is timestamp, user id, id and status, in the same order as the arguments after the
     * token.
     */
    public void fetchTagged(int id, String status) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(String.valueOf(id));
        params.add(status);
        requestString(
                ApiClient.getCircleApi().topRemark(
                        MyApplication.getInstance().getToken(),
                        MyApplication.getInstance().getUserId(),
                        id,
                        status,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls addExamAnswer on the course service with token and id from UserInfo. The signed list
     * puts tid and the constant 1 before content and target, whereas the call passes content,
     * target, tid, 1. The list is what SignUtil.sign receives, so its order, not the argument
     * order, decides the signature.
     */
    public void submitComment(String content, String target, int tid) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(String.valueOf(tid));
        // The fixed value 1 is signed here as "1" and also sent as the fourth field of
        // addExamAnswer. Changing one without the other makes the signature cover a different
        // value from the one sent.
        params.add(String.valueOf(1));
        params.add(content);
        params.add(target);
        requestString(
                ApiClient.getCourseService().addExamAnswer(
                        userInfo.getToken(),
                        userInfo.getId(),
                        content,
                        target,
                        tid,
                        1,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Sends name, address and phone to submitReservation on the to-do service without a signature.
     * A different submitReservation, on the caretaker service, is used by submitFeedback.
     */
    public void submitForm(String name, String address, String phone) {
        requestString(
                ApiClient.getToDoApi().submitReservation(name, address, phone),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Passes key, id and extra unchanged to arrangeCourse on the baby management service. There is
     * no signature or token.
     */
    public void fetchRecord(String key, int id, String extra) {
        requestString(
                ApiClient.getBabyManageService().arrangeCourse(key, id, extra),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls countNumber on the common service with only the id, with no signature or token.
     */
    public void deleteRecord(int id) {
        requestString(
                ApiClient.getCommonApi().countNumber(id),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls chooseInstitution on the app service with the token, user id, feeling, more and
     * thirdLog. The signed list is timestamp, user id, feeling, more, thirdLog, matching the
     * argument order after the token.
     */
    public void submitDetails(String feeling, String more, String thirdLog) {
        List<String> params = new ArrayList<String>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(feeling);
        params.add(more);
        params.add(thirdLog);
        requestString(
                ApiClient.getAppApi().chooseInstitution(
                        MyApplication.getInstance().getToken(),
                        MyApplication.getInstance().getUserId(),
                        feeling,
                        more,
                        thirdLog,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Passes id and type unchanged to submitResult on the to-do service. There is no signature.
     */
    public void fetchTopic(String id, String type) {
        requestString(ApiClient.getToDoApi().submitResult(id, type),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls deleteBabyInfo on the baby management service with only the id.
     */
    public void fetchSummary(int id) {
        requestString(
                ApiClient.getBabyManageService().deleteBabyInfo(id),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls reportRemark on the circle service with the token, user id, a and b. The signature
     * covers timestamp, user id, a and b, in that order.
     */
    public void submitPair(String a, String b) {
        List<String> params = new ArrayList<String>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(a);
        params.add(b);
        requestString(
                ApiClient.getCircleApi().reportRemark(
                        MyApplication.getInstance().getToken(),
                        MyApplication.getInstance().getUserId(),
                        a,
                        b,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls deleteCaretakerFace on the baby management service with the id string and nothing
     * else.
     */
    public void fetchInfo(String id) {
        requestString(
                ApiClient.getBabyManageService().deleteCaretakerFace(id),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls addStudyRecord on the course service with token and id from UserInfo, plus content and
     * extra. The signed list is timestamp, user id, content, extra.
     */
    public void submitNote(String content, String extra) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(content);
        params.add(extra);
        requestString(
                ApiClient.getCourseService().addStudyRecord(
                        userInfo.getToken(),
                        userInfo.getId(),
                        content,
                        extra,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        // Unlike most handlers here, this one does not call the base handleError.
                        // Only the view is notified, and whatever the base observer does on an
                        // error is skipped for this request.
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls deleteCaretaker on the baby management service with the key only.
     */
    public void removeEntry(String key) {
        requestString(
                ApiClient.getBabyManageService().deleteCaretaker(key),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls thumb on the circle service with the token, user id, code, name, type and status. The
     * signed list has the same six values after the timestamp, in the same order, with type and
     * status as decimal strings.
     */
    public void updateEntry(String code, String name, int type, int status) {
        List<String> params = new ArrayList<String>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(code);
        params.add(name);
        params.add(String.valueOf(type));
        params.add(String.valueOf(status));
        requestString(
                ApiClient.getCircleApi().thumb(
                        MyApplication.getInstance().getToken(),
                        MyApplication.getInstance().getUserId(),
                        code,
                        name,
                        type,
                        status,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls deleteCleanInfo on the clean service with only the id.
     */
    public void deleteClean(int id) {
        requestString(
                ApiClient.getCleanService().deleteCleanInfo(id),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls bindOtherAccount on the app service with UserInfo's token and id, followed by id,
     * name, parent and nickname. The signed list is timestamp, user id, id, name, parent,
     * nickname, matching the argument order.
     */
    public void bindThirdParty(int id, String name, String parent, String nickname) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(String.valueOf(id));
        params.add(name);
        params.add(parent);
        params.add(nickname);
        requestString(
                ApiClient.getAppApi().bindOtherAccount(
                        userInfo.getToken(),
                        userInfo.getId(),
                        id,
                        name,
                        parent,
                        nickname,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls removeRemark on the circle service with the token, user id and status. The signature
     * covers timestamp, user id and status.
     */
    public void fetchList(String status) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(status);
        requestString(
                ApiClient.getCircleApi().removeRemark(
                        MyApplication.getInstance().getToken(),
                        MyApplication.getInstance().getUserId(),
                        status,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls unbindOtherAccount on the app service with UserInfo's token and id plus type. The
     * signed list is timestamp, user id and type as a decimal string.
     */
    public void unbindThirdParty(int type) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(String.valueOf(type));
        requestString(
                ApiClient.getAppApi().unbindOtherAccount(
                        userInfo.getToken(),
                        userInfo.getId(),
                        type,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls removeCircle on the circle service with the token, user id and keywords. The signature
     * covers timestamp, user id and keywords.
     */
    public void fetchSearch(String keywords) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(keywords);
        requestString(
                ApiClient.getCircleApi().removeCircle(
                        MyApplication.getInstance().getToken(),
                        MyApplication.getInstance().getUserId(),
                        keywords,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Uploads a file through uploadOss on the common service. The signing fields travel in a query
     * map, and the file travels as a multipart part whose body logs progress while it is written.
     * The signature covers the timestamp, babyId and mrid, in that order.
     */
    public void uploadVideo(File file, String babyId, String mrid) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(babyId);
        params.add(mrid);
        // The map carries babyId and mrid under "babyid" and "mrid", the signed timestamp under
        // "time", and the signature under "sign". These literal keys are the only names the
        // request uses for these values.
        Map<String, String> query = new HashMap<>();
        query.put("babyid", babyId);
        query.put("mrid", mrid);
        query.put("time", params.get(0));
        query.put("sign", SignUtil.sign(params));
        // The form field is named "file" and keeps the file's own name. Because the body is the
        // one from createProgressBody, the file is read from disk only when the request is
        // written.
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file", file.getName(),
                        createProgressBody(MediaType.parse("application/octetstream"), file,
                                new ProgressListener() {
                                    @Override
                                    public void onProgress(long total, long remaining, boolean done) {
                                        // Whole percent sent so far, rounded down. For total 10000
                                        // and remaining 7952 after the first 2048-byte chunk, 2048
                                        // * 100 / 10000 = 20. The multiplication and division
                                        // happen in long before the int cast, so the result stays
                                        // within 0 to 100 however large the file.
                                        int progress = (int) ((total - remaining) * 100 / total);
                                        // Progress is only logged, never passed to the view, so
                                        // the screen cannot show it from this presenter.
                                        Log.i("uploadVideo", progress + "");
                                    }
                                }
                        )
                );
        requestString(ApiClient.getCommonApi().uploadOss(query, part),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls submitFeedback on the app service with UserInfo's token and id, plus status, remark
     * and hint. The signed list is timestamp, user id, status as a decimal string, remark, hint.
     */
    public void updateStatusText(int status, String remark, String hint) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(String.valueOf(status));
        params.add(remark);
        params.add(hint);
        requestString(
                ApiClient.getAppApi().submitFeedback(
                        userInfo.getToken(),
                        userInfo.getId(),
                        status,
                        remark,
                        hint,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * The one upload here without progress reporting: the file goes into a plain RequestBody with
     * type image/jpg. The userId argument is sent under the query key "phone" and is the only
     * field signed besides the timestamp.
     */
    public void uploadImage(String userId, File file) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(userId);
        Map<String, String> query = new HashMap<>();
        query.put("phone", userId);
        query.put("time", params.get(0));
        query.put("sign", SignUtil.sign(params));
        // The media type is fixed to image/jpg whatever the file holds. The body is built from the
        // File, so the file must exist when the request is written.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The part is named "file" and uses the file's own name, the same as in the two
        // progress-reporting uploads.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        requestString(ApiClient.getCommonApi().uploadOss(query, body),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls sendForgotPasswordSms on the common service with userId, the timestamp and a signature
     * over timestamp and userId. No token is sent.
     */
    public void checkAccount(String userId) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(userId);
        requestString(ApiClient.getCommonApi().sendForgotPasswordSms(
                userId,
                params.get(0),
                SignUtil.sign(params)
        ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * The smallest upload. The query holds only "time" and "sign", and the signed list holds only
     * the timestamp, so the server receives no user or record id with the file.
     */
    public void uploadFile(File file) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        Map<String, String> query = new HashMap<>();
        query.put("time", params.get(0));
        query.put("sign", SignUtil.sign(params));
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file", file.getName(),
                        createProgressBody(MediaType.parse("application/octetstream"), file,
                                new ProgressListener() {
                                    @Override
                                    public void onProgress(long total, long remaining, boolean done) {
                                        // The same arithmetic as in uploadVideo. For example,
                                        // total 4096 and remaining 0 after the last chunk gives
                                        // 4096 * 100 / 4096 = 100.
                                        int progress = (int) ((total - remaining) * 100 / total);
                                        // This upload logs under the same tag as uploadVideo, so
                                        // the two cannot be told apart in the log by tag alone.
                                        Log.i("uploadVideo", progress + "");
                                    }
                                }
                        )
                );
        requestString(ApiClient.getCommonApi().uploadOss(query, part),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * AppConstants.tempToken is sent but not signed. The signature covers the timestamp, phone,
     * pwd, code and extra, in that order.
     */
    public void registerUser(String phone, String pwd, String code, String extra) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(phone);
        params.add(pwd);
        params.add(code);
        params.add(extra);
        // The request goes to forgotPassword on the user service, with the fixed
        // AppConstants.tempToken in the token position rather than a logged-in user's token.
        requestString(ApiClient.getUserApi().forgotPassword(
                AppConstants.tempToken,
                phone,
                pwd,
                code,
                extra,
                params.get(0),
                SignUtil.sign(params)
        ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        // Error code 1006 is routed to onActionSuccess with the error's response
                        // body, so the view treats it like a success and the base error handling
                        // is skipped for that code. Every other code takes the normal path: base
                        // handling, then onActionError.
                        if (code == 1006) {
                            view.onActionSuccess(response);
                        } else {
                            super.handleError(code, error, response);
                            view.onActionError();
                        }
                    }
                }
        );
    }

    /**
     * Calls saveVideo on the caretaker service with phone, the fixed value 1, type and code. The
     * call has no signature.
     */
    public void sendCode(String phone, String type, String code) {
        requestString(
                ApiClient.getCaretakerApi().saveVideo(phone, 1, type, code),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls getOtherAccounts on the app service with UserInfo's token and id. The signature covers
     * just the timestamp and the user id.
     */
    public void fetchProfile() {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        requestString(
                ApiClient.getAppApi().getOtherAccounts(userInfo.getToken(), userInfo.getId(), params.get(0), SignUtil.sign(params)),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Passes userId and code unchanged to saveVacationTime on the attendance service, without a
     * signature.
     */
    public void verifyCode(String userId, String code) {
        requestString(ApiClient.getAttendanceApi().saveVacationTime(userId, code),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls getApiToken on the common service with no arguments and hands the raw response to the
     * view.
     */
    public void fetchStats() {
        requestString(
                ApiClient.getCommonApi().getApiToken(),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls verifySms on the common service with phone and pwd. The signature covers timestamp,
     * phone and pwd, in that order. No token is involved, so this works before any user is loaded.
     */
    public void login(String phone, String pwd) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(phone);
        params.add(pwd);
        requestString(ApiClient.getCommonApi().verifySms(
                phone,
                pwd,
                params.get(0),
                SignUtil.sign(params)
        ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls cancelAccount on the app service with UserInfo's token and id, then operation and
     * phone. The signed list is timestamp, user id, operation, phone.
     */
    public void submitPhone(String operation, String phone) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(operation);
        params.add(phone);
        requestString(
                ApiClient.getAppApi().cancelAccount(
                        userInfo.getToken(),
                        userInfo.getId(),
                        operation,
                        phone,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        // As in registerUser, code 1006 is delivered to the view as a success,
                        // skipping the base handler. Any other code is handled as an ordinary
                        // failure.
                        if (code == 1006) {
                            view.onActionSuccess(response);
                        } else {
                            super.handleError(code, error, response);
                            view.onActionError();
                        }
                    }
                }
        );
    }

    /**
     * Passes eight fields unchanged to saveLearningRecord on the caretaker service, with no
     * signature. Argument order must match that method's parameters, since several neighbouring
     * fields share the String type and a swap would still compile.
     */
    public void createOrder(String extra, int quantity, String email, String phone, int product,
                            String paypal, String subscription, String order) {
        requestString(ApiClient.getCaretakerApi().saveLearningRecord(extra, quantity, email, phone, product, paypal,
                subscription, order),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls modifyPhone on the app service with UserInfo's token and id, station, the phone held
     * in AppConstants, and note. The signed list follows the same order after the timestamp.
     */
    public void submitAddress(String station, String note) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(station);
        // The phone comes from the shared AppConstants.phone field, not from an argument, so it
        // must hold the intended number before this method runs. It is read once here for the
        // signature and again for the request.
        params.add(AppConstants.phone);
        params.add(note);
        requestString(
                ApiClient.getAppApi().modifyPhone(
                        userInfo.getToken(),
                        userInfo.getId(),
                        station,
                        AppConstants.phone,
                        note,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls modifyPwd on the app service with UserInfo's token and id, then account, pwd, code and
     * extra. The signature covers timestamp, user id and those four fields in the same order.
     */
    public void updateAccount(String account, String pwd, String code, String extra) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(account);
        params.add(pwd);
        params.add(code);
        params.add(extra);
        requestString(
                ApiClient.getAppApi().modifyPwd(
                        userInfo.getToken(),
                        userInfo.getId(),
                        account,
                        pwd,
                        code,
                        extra,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        // Code 1006 again counts as success and bypasses the base handler. Other
                        // codes go through base handling and onActionError.
                        if (code == 1006) {
                            view.onActionSuccess(response);
                        } else {
                            super.handleError(code, error, response);
                            view.onActionError();
                        }
                    }
                }
        );
    }

    /**
     * Passes nine string fields unchanged to submitQuestionnaire on the report service, without a
     * signature. All fields are Strings, so only their position tells them apart.
     */
    public void submitApplication(String name, String mobile, String idNumber, String companyId,
                                  String remark, String paypal, String order, String refund,
                                  String content) {
        requestString(
                ApiClient.getReportApi().submitQuestionnaire(name, mobile, idNumber, companyId, remark, paypal, order,
                        refund, content),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls isRead on the common service with no arguments and no signature.
     */
    public void loadBanner() {
        requestString(
                ApiClient.getCommonApi().isRead(),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls cancelCollection on the app service with UserInfo's token and id and the code. The
     * signed list is timestamp, user id, code.
     */
    public void fetchDetail(String code) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(code);
        requestString(
                ApiClient.getAppApi().cancelCollection(
                        userInfo.getToken(),
                        userInfo.getId(),
                        code,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls modifyAvatar on the user service with UserInfo's token and id and the refund string.
     * The signed list is timestamp, user id, refund.
     */
    public void fetchOrders(String refund) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(refund);
        requestString(
                ApiClient.getUserApi().modifyAvatar(
                        userInfo.getToken(),
                        userInfo.getId(),
                        refund,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Passes four strings to submitReservation on the caretaker service. This is a different
     * service from the one submitForm uses, and this call has no signature.
     */
    public void submitFeedback(String refund, String note, String completion, String content) {
        requestString(
                ApiClient.getCaretakerApi().submitReservation(refund, note, completion, content),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Passes the date and hour fields and six more values unchanged to saveActivityRecords on the
     * activity service. The date travels as separate year, month, day and hour ints, not as one
     * timestamp.
     */
    public void submitSchedule(int year, int month, int day, int hour, String repeat,
                               String title, String content, String note, int type, String remark) {
        requestString(
                ApiClient.getActivityService().saveActivityRecords(year, month, day, hour, repeat, title, content, note, type, remark),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls saveApprovalResult on the attendance service with the two ints as given.
     */
    public void fetchRange(int refund, int count) {
        requestString(ApiClient.getAttendanceApi().saveApprovalResult(refund, count),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                });
    }

    /**
     * Passes type, date, height, weight, content and remark to saveBabyChange on the baby
     * management service. Here height and weight are ints, while submitHealth sends them as
     * strings.
     */
    public void submitBabyChange(int type, String date, int height, int weight, String content,
                             String remark) {
        requestString(
                ApiClient.getBabyManageService().saveBabyChange(type, date, height, weight, content, remark),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls saveBabySubjectRecords on the activity service. The date goes as year, month and day
     * ints, and height, weight and head size go as strings, all in the declared order.
     */
    public void submitHealth(int year, int month, int day, String disease, String height,
                             String weight, String headSize, int feedingType, String remark,
                             String note) {
        requestString(
                ApiClient.getActivityService().saveBabySubjectRecords(year, month, day, disease, height, weight, headSize, feedingType,
                        remark, note),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls saveSignRecordOfSupply on the attendance service. time is a long and is passed through
     * unchanged, with no conversion or signing here.
     */
    public void submitMeasure(int type, long time, int operator, int amount, String operation,
                              int unit, String attachment) {
        requestString(ApiClient.getAttendanceApi().saveSignRecordOfSupply(type, time, operator, amount, operation, unit, attachment),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                });
    }

    /**
     * Passes six fields unchanged to saveCleanInfo on the clean service, with no signature.
     */
    public void submitClean(int refund, int completion, String pwd, int count, String content,
                              String remark) {
        requestString(
                ApiClient.getCleanService().saveCleanInfo(refund, completion, pwd, count, content, remark),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls saveLeaveInfo on the attendance service with nine fields as given, with no timestamp
     * or signature.
     */
    public void submitDiet(int operator, int operation, int repeat, String kind, String remark,
                           String detail, String note, int amount, String unit) {
        requestString(ApiClient.getAttendanceApi().saveLeaveInfo(operator, operation, repeat, kind, remark, detail,
                note, amount, unit),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                });
    }

    /**
     * Calls saveLendInfo on the to-do service with the ten given fields and a fixed 2 appended as
     * the last argument. saveReminder uses a saveLendInfo on the teaching-aids service with 1
     * instead.
     */
    public void submitSleep(String person, int operator, String operation, int repeat,
                            int multiple, int unit, int extra, String attachment, String notice,
                            String remark) {
        requestString(ApiClient.getToDoApi().saveLendInfo(
                person, operator, operation, repeat, multiple, unit, extra,
                attachment, notice, remark, 2),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                });
    }

    /**
     * Calls saveSignRecords on the baby management service with the single operation string.
     */
    public void deleteItemByName(String operation) {
        requestString(
                ApiClient.getBabyManageService().saveSignRecords(operation),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Passes six fields unchanged to saveMySignRecord on the attendance service.
     */
    public void submitActivity(int type, int amount, String person, String completion,
                               String content, String remark) {
        requestString(
                ApiClient.getAttendanceApi().saveMySignRecord(type, amount, person, completion, content, remark),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls saveOverTimeInfo on the attendance service with ten fields in the declared order,
     * unsigned. Several neighbouring ints share a type, so their order must match the target
     * method's parameters.
     */
    public void submitExercise(int operation, int operator, int amount, String note,
                               String completion, int kind, int person, String course,
                               int unit, String pwd) {
        requestString(ApiClient.getAttendanceApi().saveOverTimeInfo(operation, operator, amount, note, completion, kind, person, course, unit, pwd),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                });
    }

    /**
     * The largest signed request here. It calls modifyMember on the user service with UserInfo's
     * token and id, and signs timestamp, user id and all nine fields in the same order they are
     * passed.
     */
    public void submitMedical(String comp, String detail, int exam, String completion, int hour,
                              String person, String note, String title, String attachment) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(comp);
        params.add(detail);
        // The int fields exam and hour are signed as decimal strings at their positions in the
        // list, while modifyMember receives the ints.
        params.add(String.valueOf(exam));
        params.add(completion);
        params.add(String.valueOf(hour));
        params.add(person);
        params.add(note);
        params.add(title);
        params.add(attachment);
        requestString(
                ApiClient.getUserApi().modifyMember(
                        userInfo.getToken(),
                        userInfo.getId(),
                        comp,
                        detail,
                        exam,
                        completion,
                        hour,
                        person,
                        note,
                        title,
                        attachment,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Passes key, pwd, pagesize and kind unchanged to saveQuestionnaire on the questionnaire
     * service.
     */
    public void fetchTimeline(String key, int pwd, int pagesize, String kind) {
        requestString(
                ApiClient.getQuestionnaireService().saveQuestionnaire(key, pwd, pagesize, kind),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Forwards every field positionally to saveBabyInfo on the baby management service, with no
     * signature. With this many same-typed neighbours, swapping two arguments still compiles and
     * sends wrong data, so any change must keep both lists aligned.
     */
    public void submitFullRecord(int id, int babyId, int type, int status, String name,
                                 String birthday, String gender, int age, String height,
                                 String weight, String headSize, String bloodType, String address,
                                 int education, String occupation, String phone, String fatherName,
                                 String fatherPhone, String motherName, String motherPhone,
                                 String guardian, int relation, int income, String allergy,
                                 String medicalHistory, String familyHistory, int feeding,
                                 int delivery, String hospital, String doctor, String vaccine,
                                 String development, String nutrition, String sleep, int premature,
                                 int gestationWeeks, int birthWeight, int birthHeight, String apgar,
                                 String remark, int level, String tags, int source, String province,
                                 String city, String district, String street, String community,
                                 String photos, String signature, String createTime,
                                 String updateTime) {
        requestString(
                ApiClient.getBabyManageService().saveBabyInfo(
                        id, babyId, type, status, name, birthday, gender, age, height, weight,
                        headSize, bloodType, address, education, occupation, phone, fatherName,
                        fatherPhone, motherName, motherPhone, guardian, relation, income, allergy,
                        medicalHistory, familyHistory, feeding, delivery, hospital, doctor, vaccine,
                        development, nutrition, sleep, premature, gestationWeeks, birthWeight,
                        birthHeight, apgar, remark, level, tags, source, province, city, district,
                        street, community, photos, signature, createTime, updateTime
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls saveReturnInfo on the teaching-aids service with the four given fields and a fixed 1
     * as the last argument.
     */
    public void submitBasic(int refund, int count, String value, String remark) {
        requestString(
                ApiClient.getTeachingAidsService().saveReturnInfo(refund, count, value, remark, 1),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Passes comm and version unchanged to saveCaretakerFace on the baby management service.
     */
    public void checkPassword(String comm, String version) {
        requestString(ApiClient.getBabyManageService().saveCaretakerFace(comm, version),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                });
    }

    /**
     * Calls saveReturnInfo on the to-do service with owner, token, weight and notice, then a fixed
     * 2, then operation. The constant sits before the last field rather than at the end.
     */
    public void submitNotice(String owner, int token, String weight, String notice, String operation) {
        requestString(
                ApiClient.getToDoApi().saveReturnInfo(owner, token, weight, notice, 2, operation),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Passes eight fields unchanged to saveCaretakerInfo on the baby management service.
     */
    public void submitPlan(int completion, int repeat, String content, int extra, int length, String person,
                           String status, String grid) {
        requestString(
                ApiClient.getBabyManageService().saveCaretakerInfo(completion, repeat, content, extra, length, person, status, grid),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * The one request here that changes stored state on success. It saves the chosen role id in
     * AppConstants.roleId and through SpUtil, and stores the mrid taken from the response. On
     * error neither is written, so the previously stored role and mrid stay in place.
     */
    public void selectRole(String roleId) {
        requestString(
                ApiClient.getUserApi().saveMyRoleInfo(roleId),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        // save the selected role id
                        SpUtil.putString("KEY_ROLE_ID", AppConstants.roleId = roleId);
                        // read "mrid" from the response's data object
                        String data = JsonUtil.getStringField(response, "data");
                        // The mrid is looked up inside the string read from "data", so the lookup
                        // depends on that field holding a nested object.
                        String mrid = JsonUtil.getStringField(data, "mrid");
                        SpUtil.putString("mrid", mrid);
                        // The view is told only after both values are stored, so code run from
                        // onActionSuccess that reads the role id or mrid already sees the new
                        // ones.
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls collect on the app service with UserInfo's token and id, then title and count. The
     * signed list puts count before title, the reverse of the argument order. The list is what
     * SignUtil.sign receives, so its order decides the signature.
     */
    public void submitTag(String title, int count) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(String.valueOf(count));
        params.add(title);
        requestString(
                ApiClient.getAppApi().collect(
                        userInfo.getToken(),
                        userInfo.getId(),
                        title,
                        count,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Passes the date, hour and three more fields unchanged to saveScrapInfo on the teaching-aids
     * service.
     */
    public void submitTask(int year, int month, int day, int hour, String repeat, String remark,
                           String content) {
        requestString(
                ApiClient.getTeachingAidsService().saveScrapInfo(year, month, day, hour, repeat, remark, content),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls addAttention on the circle service with the token, user id and refund. The signed list
     * is timestamp, user id and refund as a decimal string, the same shape that fetchPage uses for
     * removeAttention.
     */
    public void fetchFavorite(int refund) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(String.valueOf(refund));
        requestString(
                ApiClient.getCircleApi().addAttention(
                        MyApplication.getInstance().getToken(),
                        MyApplication.getInstance().getUserId(),
                        refund,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Passes nine fields unchanged to saveSignRecordInfo on the baby management service, with no
     * signature.
     */
    public void submitVisit(int year, int month, int day, int hour, int count, String completion,
                            String content, int repeat, int status) {
        requestString(
                ApiClient.getBabyManageService().saveSignRecordInfo(year, month, day, hour, count, completion, content, repeat, status),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls saveLendInfo on the teaching-aids service with a fixed 1 appended. minute is a String
     * here, while the other date fields are ints.
     */
    public void submitReminder(int year, int month, int day, int hour, String minute, String repeat,
                               String remark) {
        requestString(
                ApiClient.getTeachingAidsService().saveLendInfo(year, month, day, hour, minute, repeat, remark, 1),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Passes five fields unchanged to saveWorkOut on the activity service.
     */
    public void submitWeight(String kind, String completion, int repeat, int count, String content) {
        requestString(
                ApiClient.getActivityService().saveWorkOut(kind, completion, repeat, count, content),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls saveBorrowingRecords on the teaching-aids service with the single status string.
     */
    public void deleteFavorite(String status) {
        requestString(
                ApiClient.getTeachingAidsService().saveBorrowingRecords(status),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls repealApplyInfoById on the attendance service with the int as given.
     */
    public void fetchFlag(int type) {
        requestString(ApiClient.getAttendanceApi().repealApplyInfoById(type),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                });
    }

    /**
     * Calls addTags on the user service with UserInfo's token and id and the content. The signed
     * list is timestamp, user id, content.
     */
    public void submitShare(String content) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo.getId()));
        params.add(content);
        requestString(
                ApiClient.getUserApi().addTags(
                        userInfo.getToken(),
                        userInfo.getId(),
                        content,
                        params.get(0),
                        SignUtil.sign(params)
                ),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Calls saveIcons on the common service with the type string only.
     */
    public void fetchAvatar(String type) {
        requestString(
                ApiClient.getCommonApi().saveIcons(type),
                new BaseStringObserver() {
                    @Override
                    protected void onSuccess(String response) {
                        view.onActionSuccess(response);
                    }

                    @Override
                    protected void handleError(int code, String error, String response) {
                        super.handleError(code, error, response);
                        view.onActionError();
                    }
                }
        );
    }

    /**
     * Called by the progress body after each chunk is written. It receives the file length, the
     * bytes still unsent and whether that count has reached zero, on whichever thread writes the
     * request body.
     */
    interface ProgressListener {
        void onProgress(long total, long remaining, boolean done);
    }
}
