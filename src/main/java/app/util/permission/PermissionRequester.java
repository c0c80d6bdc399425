/*
 * Runtime permission requests happen in two steps. requestPermissions drops the permissions
 * already held, parks the callback in a static map under the request code and asks the system.
 * handleResult, called with the system's answer, takes the callback back out and reports granted
 * or denied. The map is the only shared state, so each pending request needs its own request code,
 * and handleResult must be given the activity that received the answer.
 */
package app.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lannovia.thousandday_android.app.ActivityStack;

import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions through the activity and reports the result to a callback. The
 * activity's onRequestPermissionsResult passes the answer on to handleResult (BaseActivity does).
 */
public class PermissionRequester {

    /**
     * Callbacks waiting for the answer, by request code.
     */
    private static final SparseArray<PermissionCallback> CALLBACKS = new SparseArray<>();

    public interface PermissionCallback {

        void onGranted();

        /**
         * @param deniedPermissions the permissions the user refused
         * @param neverAskAgain     true when at least one of them was refused with "don't ask
         *                          again", so only the system settings can grant it now
         */
        void onDenied(String[] deniedPermissions, boolean neverAskAgain);
    }

    /**
     * Calls onGranted at once when every permission is already held. Otherwise shows the
     * rationale as a toast and asks for the missing permissions; the answer reaches the callback
     * through handleResult.
     */
    public static void requestPermissions(Context context, String rationale, int requestCode,
                                          String[] permissions, PermissionCallback callback) {
        // Only permissions not yet held are asked for; e.g. asking for camera and storage with
        // camera already held sends just storage, and holding both calls onGranted with no dialog.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        // A non-activity context falls back to the activity on top of ActivityStack, because the
        // system dialog is shown over an activity.
        Activity activity = context instanceof Activity
                ? (Activity) context : ActivityStack.getInstance().getCurrentActivity();
        ToastUtil.showLongToast(rationale);
        CALLBACKS.put(requestCode, callback);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * Hands the system's answer for requestCode to the waiting callback, if any.
     */
    public static void handleResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = CALLBACKS.get(requestCode);
        if (callback == null) {
            return;
        }
        // Removed before the callback runs, so a callback that starts a new request with the same
        // code keeps its new entry.
        CALLBACKS.remove(requestCode);
        List<String> denied = new ArrayList<>();
        boolean neverAskAgain = false;
        // Walks both arrays in step and stops at the shorter one.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // This returns false for a permission refused with "don't ask again", so a single
                // such permission sets the flag for the whole answer.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    neverAskAgain = true;
                }
            }
        }
        // An empty grantResults, which the system delivers for a cancelled request, counts as
        // denied: onDenied gets an empty array and false.
        if (denied.isEmpty() && grantResults.length > 0) {
            callback.onGranted();
        } else {
            callback.onDenied(denied.toArray(new String[0]), neverAskAgain);
        }
    }
}
