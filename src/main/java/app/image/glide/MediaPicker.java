package app.image.glide;

import android.Manifest;

import com.lannovia.thousandday_android.app.ActivityStack;
import com.luck.picture.lib.basic.q;
import com.luck.picture.lib.entity.LocalMedia;

import app.main.base.util.permission.PermissionDialog;
import app.main.base.util.permission.PermissionRequester;
import app.picker.lib.core.config.MimeTypeConfig;
import app.picker.lib.core.listener.OnMediaSelectListener;

import java.util.List;

/**
 * One instance, created on the first getInstance call.
 */
public class MediaPicker {
    private static MediaPicker instance;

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
     * The rationale text covers camera and storage, while the denied dialog names only the camera.
     */
    public void openImagePicker(final int showCount, final int wantShowNum, final List<LocalMedia> localMedia, final OnMediaSelectListener<LocalMedia> listener) {
        ((PermissionRequester) null)
                .requestPermissions(ActivityStack.getInstance().getCurrentActivity(),
                        "相机、存储权限使用说明：用于图片拍照上传场景", 16,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The activity is looked up again when the grant arrives rather
                                // than captured at request time. The picker therefore opens on
                                // whichever activity is current at that moment.
                                q
                                        .a(ActivityStack.getInstance().getCurrentActivity())
                                        .j(MimeTypeConfig.ofImage())
                                        .p0(GlideImageLoader.getInstance())
                                        .d1(showCount)
                                        .q0(4)
                                        .c1(localMedia)
                                        .v0(wantShowNum)
                                        .e(listener);
                            }

                            @Override
                            public void onDenied(String[] deniedPermissions, boolean hasAlwaysDenied) {
                                PermissionDialog permissionDialog = null;
                                if (hasAlwaysDenied) {
                                    permissionDialog.showDeniedDialog(ActivityStack.getInstance().getCurrentActivity(), "相机");
                                }
                            }
                        });
    }

    /**
     * Mirrors openImagePicker apart from the video mime type, w0 in place of v0 for wantShowNum,
     * and the two calls with 300.
     */
    public void openVideoPicker(final int showCount, final int wantShowNum, final List<LocalMedia> localMedia, final OnMediaSelectListener<LocalMedia> listener) {
        ((PermissionRequester) null)
                .requestPermissions(ActivityStack.getInstance().getCurrentActivity(),
                        "相机、存储权限使用说明：用于视频拍摄上传场景", 16,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                q
                                        .a(ActivityStack.getInstance().getCurrentActivity())
                                        .j(MimeTypeConfig.ofVideo())
                                        .p0(GlideImageLoader.getInstance())
                                        .d1(showCount)
                                        .q0(4)
                                        .c1(localMedia)
                                        .w0(wantShowNum)
                                        .P0(300)
                                        .m0(300)
                                        .e(listener);
                            }

                            @Override
                            public void onDenied(String[] deniedPermissions, boolean hasAlwaysDenied) {
                                PermissionDialog permissionDialog = null;
                                if (hasAlwaysDenied) {
                                    permissionDialog.showDeniedDialog(ActivityStack.getInstance().getCurrentActivity(), "相机");
                                }
                            }
                        });
    }
}
