/*
 * Lets a presenter handle replies as raw text, reading code and msg through JsonUtil instead of
 * through ApiResponse.
 */
package app.base;

import android.text.TextUtils;

import app.util.JsonUtil;
import app.util.ToastUtil;

import io.reactivex.observers.DisposableObserver;

import okhttp3.ResponseBody;

import java.io.IOException;

/**
 * Hands the raw reply text on. Its code and msg are read from the text: code 200 goes to
 * onSuccess, any other code to handleError with the msg and the whole text. A request that fails
 * before a reply arrives goes to handleError with BaseObserver.NETWORK_ERROR and no text.
 */
public abstract class BaseStringObserver extends DisposableObserver<ResponseBody> {

	@Override
	public void onNext(ResponseBody body) {
		String response;
		try {
			// A failed read is routed to onError, so it ends up reported as a network error.
			response = body.string();
		} catch (IOException e) {
			onError(e);
			return;
		}
		int code = JsonUtil.getCode(response);
		if (code == 200) {
			onSuccess(response);
		} else {
			// The whole text is passed along so that an override can read other fields from a
			// rejected reply.
			handleError(code, JsonUtil.getStringField(response, "msg"), response);
		}
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// The text is empty because no reply was read.
		handleError(BaseObserver.NETWORK_ERROR, "网络异常，请检查网络连接", "");
	}

	@Override
	public void onComplete() {
	}

	protected abstract void onSuccess(String response);

	protected void handleError(int code, String error, String response) {
		if (!TextUtils.isEmpty(error)) {
			ToastUtil.showToast(error);
		}
	}
}
