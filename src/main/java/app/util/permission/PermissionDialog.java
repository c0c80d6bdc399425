/*
 * Builds a two-button BaseDialog for a permission the user refused with "don't ask again". The
 * first button does nothing in this code, and the second opens this app's details page in the
 * system settings. Nothing is reported back to the caller, so whether the user granted the
 * permission can only be seen by checking it again later.
 */
package app.util.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;

/**
 * Shown after a permission was refused with "don't ask again": it names the permission and offers
 * the app's page in the system settings, the only place left to grant it.
 */
public class PermissionDialog {

    /**
     * @param permissionName the permission as the user knows it, e.g. 相机 or 存储
     */
    public static void show(Context context, String permissionName) {
        // The name is joined straight into the message text, so permissionName should be a short
        // display name rather than a permission constant.
        BaseDialog dialog = new BaseDialog(context, R.mipmap.dialog_tips, "权限申请",
                "请在设置中开启" + permissionName + "权限", "取消", "去设置");
        dialog.setButtonListener(new BaseDialog.ButtonListener() {
            @Override
            public void onOneClicked() {
            }

            @Override
            public void onTwoClicked() {
                // A package: uri with this app's package name selects its own details page. No
                // NEW_TASK flag is added, so the context must be an Activity.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            }
        });
        dialog.show();
    }
}
