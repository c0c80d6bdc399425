/*
 * Uploads a batch of local files to OSS in three stages. The constructor starts a background task
 * that compresses images and fills pendingPaths. On the main thread it then either reuses
 * credentials cached in the "oss" preferences file or asks OssPresenter for new ones, which arrive
 * through showDetail or showError. uploadAll then starts one asynchronous put per file, and the
 * completion callbacks share finishedCount and uploadedPaths under a lock on this object. Results
 * reach the caller only through UploadCallback.
 */
package app.util;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.other.OSSInfo;
import com.lannovia.thousandday_android.model.bean.other.PathInfo;

import app.presenter.common.OssPresenter;
import app.view.DetailView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Oss上传工具类
 */
public class OssUploader implements DetailView<OSSInfo> {
    public static final String TAG = "OSSUtil";

    /**
     * Created in onPostExecute with this object as its view, so loadOss replies come back to
     * showDetail or showError.
     */
    private OssPresenter uploadHelper;
    // 上传任务列表
    private List<OSSAsyncTask> uploadTasks = new ArrayList<>();
    // 完成上传的图片
    private List<PathInfo> uploadedPaths = new ArrayList<>();
    // 待上传的图片
    private List<PathInfo> pendingPaths = new ArrayList<>();
    // 完成上传的图片数量
    private int finishedCount;
    /**
     * Must be set right after construction; every success and failure path calls it without a null
     * check.
     */
    private UploadCallback callback;

    public OssUploader(PathInfo pathInfo) {
        List<PathInfo> pathList = new ArrayList<>();
        pathList.add(pathInfo);
        // Work starts inside the constructor, so the object is already busy by the time the caller
        // holds it.
        new UploadTask().execute(pathList);
    }

    public OssUploader(List<PathInfo> pathList) {
        new UploadTask().execute(pathList);
    }

    /**
     * 通过请求的ossRequest获取完整的图片路径
     *
     * @param request
     * @return
     */
    private String ossUrlOf(PutObjectRequest request) {
        // The URL is the cached base URL followed by the object key; with nothing cached it is
        // just the key.
        return SpUtil.getStringFromFile("oss", "ossbaseurl") + request.getObjectKey();
    }

    /**
     * 获取ObjectKey
     * 模式：类型目录/年/月/日/android/时间戳+序号.后缀名
     *
     * @param type
     * @return
     */
    private String buildObjectKey(int index, int type, String ext) {
        String title = "";
        Date date = new Date();
        switch (type) {
            case 1:
                // 图片
                title = "images/";
                break;
            case 2:
                // 视频
                title = "videos/";
                break;
            case 3:
                // 音频
                title = "audios/";
                break;
            default:
                break;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        // Example: index 2, type 1 and ext "jpg" give images/<yyyy/MM/dd>/android/<millis>2.jpg.
        // The index appended to the millisecond timestamp keeps keys within one batch distinct,
        // and an unknown type gives no directory prefix.
        return title + dateFormat.format(date) + "/android/" + System.currentTimeMillis() + index + "." + ext;
    }

    private void uploadAll() {
        // These values are the ones stored by showDetail; when onPostExecute calls uploadAll
        // directly, they are the cached ones from an earlier fetch.
        String accessKey = SpUtil.getStringFromFile("oss", "accessKey");
        String screctKey = SpUtil.getStringFromFile("oss", "screctKey");
        String securityToken = SpUtil.getStringFromFile("oss", "securityToken");

        String endpoint = "http://oss-cn-beijing.aliyuncs.com"; // 常规上传所用地址

        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(accessKey, screctKey, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        // 15-second connect and socket timeouts, up to 9 requests at once and 2 retries per failed
        // request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(9);
        conf.setMaxErrorRetry(2);

        OSSLog.enableLog();

        // 构造OSSClient对象
        OSS oss = new OSSClient(MyApplication.getAppContext(), endpoint, credentialProvider, conf);

        // Reset before each batch so counts from an earlier run cannot make the completion check
        // fire early or late.
        uploadTasks.clear();
        finishedCount = 0;
        uploadedPaths.clear();

        for (int i = 0; i < pendingPaths.size(); i++) {
            final PathInfo pathInfo = pendingPaths.get(i);

            File file = new File(pathInfo.getPath());
            String fileName = file.getName();
            Log.d(TAG, file.getPath());
            // The extension is the text after the last dot; a name without a dot uses the whole
            // name, since lastIndexOf gives -1.
            String objKey = buildObjectKey(i, pathInfo.getType(), fileName.substring(fileName.lastIndexOf(".") + 1));
            Log.d(TAG, objKey);
            // 构造上传请求
            PutObjectRequest request = new PutObjectRequest("milaimama", objKey, file.getPath());

            // 进度控制
            request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });

            // 异步上传
            OSSAsyncTask<PutObjectResult> uploadTask = oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    synchronized (OssUploader.this) {
                        finishedCount++;
                        Log.d(TAG, "success");
                        String ossUrl = ossUrlOf(request);     // 图片路径
                        Log.d(TAG, ossUrl);
                        uploadedPaths.add(new PathInfo(pathInfo.getType(), ossUrl));
                        // Success is reported once, and only after every file succeeded; if any
                        // failed, uploadedPaths stays short and onUploadSuccess never fires.
                        // uploadedPaths holds completion order, not input order.
                        if (finishedCount == pendingPaths.size() && uploadedPaths.size() == pendingPaths.size()) {
                            // 已经完成所有图片上传，清理压缩文件
                            FileUtil.deleteFile(DirUtils.getDirPath("compress"));
                            callback.onUploadSuccess(uploadedPaths);
                        }
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    synchronized (OssUploader.this) {
                        // Each failed file shows its own toast and calls onUploadFailed, so a
                        // batch with three failures reports three times.
                        finishedCount++;
                    }
                    ToastUtil.showToast("上传失败");
                    Log.e(TAG, "===OSS1===" + clientException);
                    Log.e(TAG, "===OSS2===" + serviceException);
                    callback.onUploadFailed();
                }
            });

            uploadTasks.add(uploadTask);
        }
    }

    @Override
    public void showError() {
        Log.i("===", "===getOssTokenError===");
        // A failed credential request ends the batch through the same failure callback.
        callback.onUploadFailed();
    }

    @Override
    public void showDetail(OSSInfo OSSInfo) {
        SpUtil.putStringToFile("oss", "ossbaseurl", OSSInfo.getBase_url());
        SpUtil.putStringToFile("oss", "accessKey", OSSInfo.getAppkey());
        SpUtil.putStringToFile("oss", "screctKey", OSSInfo.getAppsecret());
        SpUtil.putStringToFile("oss", "securityToken", OSSInfo.getToken());
        // Stores the expiry 600 seconds early: a lasttime of 5000 is saved as 4400, so
        // onPostExecute fetches new credentials ten minutes before lasttime. Integer.parseInt
        // throws if lasttime is not an integer.
        SpUtil.putStringToFile("oss", "last_time", String.valueOf(Integer.parseInt(OSSInfo.getLasttime()) - 600));

        uploadAll();
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public interface UploadCallback {
        void onUploadSuccess(List<PathInfo> objectKeyList);

        void onUploadFailed();
    }

    // 图片压缩
    class UploadTask extends AsyncTask<List<PathInfo>, String, List<PathInfo>> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected List<PathInfo> doInBackground(List<PathInfo>... params) {
            // Runs off the main thread; images (type 1) are replaced by their compressed copy, and
            // other types are queued unchanged.
            List<PathInfo> pathList = params[0];

            for (PathInfo pathInfo : pathList) {
                Log.d(TAG, "------>" + pathInfo.getPath());
                if (pathInfo.getType() == 1) {
                    // 图片
                    String path = FileUtil.compressImage(pathInfo.getPath());
                    Log.d(TAG, "------>" + path);
                    pathInfo.setPath(path);
                }
                // AsyncTask hands the result to onPostExecute only after this loop returns, so
                // uploadAll never reads a partly filled pendingPaths.
                pendingPaths.add(pathInfo);
            }
            return pendingPaths;
        }

        @Override
        protected void onPostExecute(List<PathInfo> pathInfoList) {
            super.onPostExecute(pathInfoList);

            uploadHelper = new OssPresenter(OssUploader.this);
            String lastTime = SpUtil.getStringFromFile("oss", "last_time");
            String only_number = SpUtil.getStringFromFile("oss", "only_number");
            if (TextUtils.isEmpty(lastTime)) {
                // With no cached expiry, a number from 10,000,000 to 99,999,999 is generated,
                // saved as only_number and sent with the request; later refreshes resend the saved
                // number.
                int num = (int) ((Math.random() * 9 + 1) * 10000000);
                SpUtil.putStringToFile("oss", "only_number", "" + num);
                uploadHelper.loadOss("" + num);
            } else {
                long now = System.currentTimeMillis() / 1000;
                // Both sides are in seconds; cached credentials are reused only while now is
                // before the stored, already shortened, expiry.
                if (now >= Integer.parseInt(lastTime)) {
                    uploadHelper.loadOss(only_number);
                } else {
                    uploadAll();
                }
            }
        }
    }
}
