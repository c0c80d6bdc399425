/*
 * One shared OkHttp client runs every download on its own threads. Each DownloadUtil keeps a
 * context, a main-thread handler and a single callback that all of its downloads report to.
 * download works out the target file, calls onStart on the calling thread, streams the body to
 * disk in the background, and posts the result through mainHandler. The callback field is read
 * only when each event is posted, so setting a new one mid-download redirects the remaining
 * events.
 */
package app.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lannovia.thousandday_android.model.bean.other.PathInfo;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件下载
 * <p>
 * Downloads the url of a PathInfo into a file named after the url's last segment: type 5 (a file
 * opened right away) into the cache directory, every other type into DirUtils "download"; an
 * image (type 1) is also announced to the gallery. The callback is called on the main thread:
 * onStart, then onSuccess and onDownloaded with the file or onFailure, then onFinish.
 */
public class DownloadUtil {

    /**
     * Static, so all instances share one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownloadCallback callback;

    public DownloadUtil(Context context) {
        this.context = context;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * setDownloadListener and setDownloadCallback are other names for setCallback; each replaces
     * the single callback rather than adding another.
     */
    public void setDownloadListener(DownloadCallback callback) {
        setCallback(callback);
    }

    public void setDownloadCallback(DownloadCallback callback) {
        setCallback(callback);
    }

    public void download(PathInfo pathInfo) {
        final String url = pathInfo.getPath();
        // Type 5 goes under the internal cache directory, which CacheUtil.clearAllCache empties;
        // every other type goes to the persistent "download" folder.
        File dir = pathInfo.getType() == 5 ? new File(context.getCacheDir(), "download") : DirUtils.getDir("download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File file = new File(dir, Uri.parse(url).getLastPathSegment());
        final boolean isImage = pathInfo.getType() == 1;

        if (callback != null) {
            // Not posted, so it runs synchronously on whichever thread called download.
            callback.onStart();
        }
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                postFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early failure
                // return.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        postFailure();
                        return;
                    }
                    // Copies in 8 KB chunks so a large file is never held in memory whole.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Removes the partly written file so a broken download leaves nothing under
                    // its name.
                    file.delete();
                    postFailure();
                    return;
                }
                if (isImage) {
                    // The scan runs asynchronously; a null MIME type array lets the scanner infer
                    // the type from the extension.
                    MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
                }
                // One runnable delivers onSuccess, onDownloaded and onFinish back to back, in that
                // order.
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onSuccess(file);
                        callback.onDownloaded(file);
                        callback.onFinish();
                    }
                });
            }
        });
    }

    /**
     * Both OkHttp's failure callback and every failing response end here, so each download gets
     * exactly one onFinish, whether it succeeds or fails.
     */
    private void postFailure() {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onFailure();
                callback.onFinish();
            }
        });
    }

    /**
     * Every method defaults to doing nothing, so a caller overrides only the events it needs.
     */
    public interface DownloadCallback {

        default void onStart() {
        }

        default void onSuccess(File file) {
        }

        default void onDownloaded(File file) {
        }

        default void onFailure() {
        }

        default void onFinish() {
        }
    }
}
