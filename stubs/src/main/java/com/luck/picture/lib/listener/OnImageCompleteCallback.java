// Stands in for PictureSelector v2's OnImageCompleteCallback (com.luck.picture.lib.listener), which
// v3.11.1 no longer has: told when an image starts and stops loading.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
