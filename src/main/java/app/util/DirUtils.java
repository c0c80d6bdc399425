/*
 * Both methods go through getDir, which resolves the folder against the application context, so
 * they work before any activity exists.
 */
package app.util;

import android.content.Context;

import com.lannovia.thousandday_android.app.MyApplication;

import java.io.File;

/**
 * 应用目录
 * <p>
 * Named folders in the app's own external files directory (internal files directory when no
 * external storage is mounted), created on first use.
 */
public class DirUtils {

    public static File getDir(String name) {
        Context context = MyApplication.getAppContext();
        File dir = context.getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(context.getFilesDir(), name);
        }
        // getExternalFilesDir already creates its folder; this covers the internal fallback. A
        // failed mkdirs still returns the path.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String getDirPath(String name) {
        return getDir(name).getAbsolutePath();
    }
}
