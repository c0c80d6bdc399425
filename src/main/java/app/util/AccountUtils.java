/*
 * Decides whether the app treats the user as logged in, from the token held by the application
 * object and the temporary token in the constants.
 */
package app.util;

import android.text.TextUtils;

import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;

/**
 * 账号状态
 */
public class AccountUtils {

    /**
     * True once the app holds a token: a signed-in user's, or the guest token MainActivity and
     * LoginActivity fetch for a user with no account yet. Screens opened before either exists
     * are covered by BaseActivity's and BaseFragment's empty overlay; the login screens opened
     * after the guest token arrives stay usable.
     */
    public static boolean isLogin() {
        // Either token alone is enough; the temporary token is read only when the stored one is
        // empty.
        return !MyApplication.getInstance().isTokenEmpty() || !TextUtils.isEmpty(AppConstants.tempToken);
    }
}
