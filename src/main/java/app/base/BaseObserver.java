/*
 * Turns each ApiResponse into one of two callbacks for presenters: onSuccess with the data, or
 * handleError with a code and a message. onComplete does nothing.
 */
package app.base;

import android.text.TextUtils;

import app.util.ToastUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * A reply whose code is 200 goes to onSuccess with its data. Any other code, and a request that
 * fails before a reply arrives, goes to handleError; the base handling shows the message as a
 * toast.
 */
public abstract class BaseObserver<T> extends DisposableObserver<ApiResponse<T>> {

	/**
	 * Code passed to handleError when no reply arrived (no network, timeout, HTTP error).
	 */
	public static final int NETWORK_ERROR = -1;

	@Override
	public void onNext(ApiResponse<T> response) {
		if (response.isSuccess()) {
			onSuccess(response.getData());
		} else {
			// On failure, the server's code and msg are passed on unchanged.
			handleError(response.getCode(), response.getMsg());
		}
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// The exception detail goes only to the log; the user sees the fixed network message.
		handleError(NETWORK_ERROR, "网络异常，请检查网络连接");
	}

	@Override
	public void onComplete() {
	}

	protected abstract void onSuccess(T data);

	/**
	 * An override that still wants the toast must call super. A null or empty message shows
	 * nothing.
	 */
	protected void handleError(int code, String message) {
		if (!TextUtils.isEmpty(message)) {
			ToastUtil.showToast(message);
		}
	}
}
