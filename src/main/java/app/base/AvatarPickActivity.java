/*
 * Lets a screen ask for one image and get back its path. startAvatarPick records a flag and offers
 * album or camera, and both routes end in the one shared resultListener. That listener passes the
 * first result's path, together with the last recorded flag, to the subclass.
 */
package app.base;

import android.text.TextUtils;

import com.lannovia.thousandday_android.widget.dialog.AvatarDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import app.image.glide.GlideImageLoader;

import java.util.ArrayList;

/**
 * Screen that takes one picture from the camera or the album through the picture selector and
 * hands its local file path to onImageSelected, together with the flag given to startAvatarPick
 * ("onlyTakePhoto" hides the album choice). openCamera goes straight to the camera.
 */
public abstract class AvatarPickActivity extends BaseActivity {

	/**
	 * The flag from the last startAvatarPick call, returned with every result. It stays empty
	 * until then, so a direct openCamera call before any pick reports an empty flag.
	 */
	private String pickFlag = "";

	private final OnResultCallbackListener<LocalMedia> resultListener = new OnResultCallbackListener<LocalMedia>() {
		@Override
		public void onResult(ArrayList<LocalMedia> result) {
			// If nothing was picked, onImageSelected is never called.
			if (result == null || result.isEmpty()) {
				return;
			}
			LocalMedia media = result.get(0);
			// Uses the real file path, falling back to getPath when the real path is null or
			// empty.
			String path = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
			onImageSelected(path, pickFlag);
		}

		@Override
		public void onCancel() {
		}
	};

	/**
	 * 选择头像：拍照或相册
	 */
	protected void startAvatarPick(String flag) {
		// Stored before the dialog opens, so the flag is already in place when the result comes
		// back.
		pickFlag = flag;
		AvatarDialog avatarDialog = new AvatarDialog(this, "onlyTakePhoto".equals(flag));
		avatarDialog.setAvatarListener(new AvatarDialog.OnAvatarSourceListener() {
			@Override
			public void onAlbumClick() {
				openAlbum();
			}

			@Override
			public void onPhotographClick() {
				openCamera();
			}
		});
	}

	/**
	 * 拍照
	 */
	protected void openCamera() {
		PictureSelector.create(this)
				.openCamera(SelectMimeType.ofImage())
				.forResult(resultListener);
	}

	private void openAlbum() {
		// The album is limited to a single image, so result.get(0) in the listener is the whole
		// pick.
		PictureSelector.create(this)
				.openGallery(SelectMimeType.ofImage())
				.setImageEngine(GlideImageLoader.getInstance())
				.setSelectionMode(SelectModeConfig.SINGLE)
				.setMaxSelectNum(1)
				.forResult(resultListener);
	}

	protected abstract void onImageSelected(String path, String flag);
}
