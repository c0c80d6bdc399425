/*
 * Opens PictureSelector's gallery for choosing images or videos after a camera and storage
 * permission request, and hands the chosen LocalMedia to the caller's OnResultCallbackListener.
 * The picker is built only inside the permission callback's onGranted, so nothing opens until that
 * callback fires. Both pickers use GlideImageLoader's shared instance as the image engine and take
 * their host activity from ActivityStack's current activity. One MediaPicker is shared through
 * getInstance.
 */
package app.image.glide;

import android.Manifest;

import com.lannovia.thousandday_android.app.ActivityStack;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.permission.PermissionDialog;
import app.util.permission.PermissionRequester;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.List;

public class MediaPicker {
    private static MediaPicker instance;

    /**
     * Double-checked creation: the outer test skips the lock once instance exists. The inner test
     * runs under the class lock and stops a second thread that passed the outer test at the same
     * time from building another instance.
     */
    public static MediaPicker getInstance() {
        if (instance == null) {
            synchronized (MediaPicker.class) {
                if (instance == null) {
                    instance = new MediaPicker();
                }
            }
        }
        return instance;
    }

    /**
     * showCount is passed straight to setSelectionMode, and wantShowNum caps how many items can be
     * picked. localMedia is shown as already selected, so passing the caller's current picks lets
     * the user keep or change them.
     */
    public void openImagePicker(final int showCount, final int wantShowNum, final List<LocalMedia> localMedia, final OnResultCallbackListener<LocalMedia> listener) {
        ((PermissionRequester) null)
                .requestPermissions(ActivityStack.getInstance().getCurrentActivity(),
                        "相机、存储权限使用说明：用于图片拍照上传场景", 16,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The current activity is looked up again at grant time rather
                                // than reused from the request, so the gallery opens over whatever
                                // activity is on top when permission arrives. The grid shows four
                                // columns.
                                PictureSelector
                                        .create(ActivityStack.getInstance().getCurrentActivity())
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideImageLoader.getInstance())
                                        .setSelectionMode(showCount)
                                        .setImageSpanCount(4)
                                        .setSelectedData(localMedia)
                                        .setMaxSelectNum(wantShowNum)
                                        .forResult(listener);
                            }

                            @Override
                            public void onDenied(String[] deniedPermissions, boolean hasAlwaysDenied) {
                                PermissionDialog permissionDialog = null;
                                if (hasAlwaysDenied) {
                                    permissionDialog.show(ActivityStack.getInstance().getCurrentActivity(), "相机");
                                }
                            }
                        });
    }

    /**
     * Mirrors openImagePicker apart from the video mime type, setMaxVideoSelectNum in place of setMaxSelectNum for wantShowNum,
     * and the two calls with 300.
     */
    public void openVideoPicker(final int showCount, final int wantShowNum, final List<LocalMedia> localMedia, final OnResultCallbackListener<LocalMedia> listener) {
        ((PermissionRequester) null)
                .requestPermissions(ActivityStack.getInstance().getCurrentActivity(),
                        "相机、存储权限使用说明：用于视频拍摄上传场景", 16,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // 300 is in seconds: recording stops at five minutes, and videos
                                // longer than five minutes are left out of the gallery.
                                PictureSelector
                                        .create(ActivityStack.getInstance().getCurrentActivity())
                                        .openGallery(SelectMimeType.ofVideo())
                                        .setImageEngine(GlideImageLoader.getInstance())
                                        .setSelectionMode(showCount)
                                        .setImageSpanCount(4)
                                        .setSelectedData(localMedia)
                                        .setMaxVideoSelectNum(wantShowNum)
                                        .setRecordVideoMaxSecond(300)
                                        .setFilterVideoMaxSecond(300)
                                        .forResult(listener);
                            }

                            @Override
                            public void onDenied(String[] deniedPermissions, boolean hasAlwaysDenied) {
                                PermissionDialog permissionDialog = null;
                                if (hasAlwaysDenied) {
                                    permissionDialog.show(ActivityStack.getInstance().getCurrentActivity(), "相机");
                                }
                            }
                        });
    }
}
