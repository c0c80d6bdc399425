/*
 * Measures folders by adding up file lengths recursively, and empties them by deleting children
 * depth first. getAppCacheSize passes the app's cache folder to getFolderSize. clearFolder runs
 * deleteContents and turns its boolean into exactly one CacheCallback call. That call is made on
 * the caller's thread before clearFolder returns.
 */
package com.lannovia.thousandday_android.widget.cache;

import com.lannovia.thousandday_android.app.MyApplication;

import java.io.File;

/**
 * Sizes and empties the app's cache folder and other app folders.
 */
public class CacheManager {

    /**
     * The app's internal cache folder.
     */
    public String getCachePath() {
        return MyApplication.getAppContext().getCacheDir().getAbsolutePath();
    }

    /**
     * Size in bytes of the internal cache folder.
     */
    public long getAppCacheSize() {
        return getFolderSize(new File(getCachePath()));
    }

    /**
     * Size in bytes of every file under folder; 0 when it does not exist.
     */
    public long getFolderSize(File folder) {
        if (folder == null || !folder.exists()) {
            return 0;
        }
        if (folder.isFile()) {
            return folder.length();
        }
        // Only files add bytes; folders add nothing of their own. A folder holding a 10-byte file
        // and a subfolder with a 5-byte file sums to 15.
        long size = 0;
        File[] files = folder.listFiles();
        // File.listFiles returns null when the folder cannot be read, so that subtree counts as 0
        // instead of failing.
        if (files != null) {
            for (File file : files) {
                size += getFolderSize(file);
            }
        }
        return size;
    }

    /**
     * Deletes everything inside folder and keeps the folder itself. A folder that does not exist
     * counts as cleared.
     */
    public void clearFolder(File folder, CacheCallback callback) {
        boolean cleared = deleteContents(folder);
        if (cleared) {
            callback.onSuccess(folder.getAbsolutePath());
        } else {
            callback.onFailure();
        }
    }

    private boolean deleteContents(File folder) {
        File[] files = folder.listFiles();
        // A null listing means folder is not a directory or could not be read, and both cases are
        // reported as cleared.
        if (files == null) {
            return true;
        }
        boolean cleared = true;
        for (File file : files) {
            // File.delete cannot remove a directory that still has entries, so its contents are
            // removed first.
            if (file.isDirectory()) {
                // &= does not short-circuit, so a failure deep in the tree is remembered while the
                // loop still deletes every entry it can.
                cleared &= deleteContents(file);
            }
            cleared &= file.delete();
        }
        return cleared;
    }
}
