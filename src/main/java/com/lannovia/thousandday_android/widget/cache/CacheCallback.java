/*
 * Contract through which CacheManager.clearFolder reports whether emptying a folder worked.
 */
package com.lannovia.thousandday_android.widget.cache;

/**
 * Result of CacheManager.clearFolder.
 */
public interface CacheCallback {

    /**
     * @param result path of the folder that was emptied
     */
    void onSuccess(String result);

    /**
     * Called when at least one entry inside the folder could not be deleted; some entries may
     * already be gone.
     */
    void onFailure();
}
