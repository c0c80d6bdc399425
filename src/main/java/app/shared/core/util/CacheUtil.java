/*
 * Measures and empties the app's two cache directories and formats byte counts for display.
 * getCacheSize sums file lengths recursively, and clearAllCache removes everything inside both
 * roots but keeps the root directories themselves. The class is a lazily created singleton with no
 * state of its own.
 */
package app.shared.core.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清理
 * <p>
 * Covers the app's internal and external cache directories.
 */
public class CacheUtil {

    private static CacheUtil instance;

    private CacheUtil() {
    }

    /**
     * synchronized so two threads calling at once cannot create two instances.
     */
    public static synchronized CacheUtil getInstance() {
        if (instance == null) {
            instance = new CacheUtil();
        }
        return instance;
    }

    /**
     * 缓存大小（字节）
     */
    public long getCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable; getFolderSize
        // counts that as 0.
        return getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
    }

    /**
     * 清除缓存
     */
    public void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Byte count as shown in settings: "0B", "512B", "1.50KB", "2.00MB", "1.20GB".
     */
    public static String formatSize(long size) {
        // Each unit is divided by 1024. For example, 1023 stays "1023B" and 1536 gives 1.5 →
        // "1.50KB". The default locale may print a comma as the decimal separator.
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", mb);
        }
        return String.format(Locale.getDefault(), "%.2fGB", mb / 1024.0);
    }

    private static long getFolderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory, which is then counted as empty.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getFolderSize(file);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // Only contents are deleted: a plain file passed here returns at once, and no delete is
        // called on the root itself.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Children are emptied first because File.delete removes a directory only when it
                // is empty.
                deleteContents(file);
                file.delete();
            }
        }
    }
}
