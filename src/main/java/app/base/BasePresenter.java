/*
 * Gives presenters a view reference and one shared pool of subscriptions. subscribe and
 * requestString both add to that CompositeDisposable, and detachView clears it.
 */
package app.base;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Holds the view a presenter reports to. Requests run on the io scheduler and report on the main
 * thread; detaching the view cancels every request still running, so no callback reaches a
 * destroyed screen.
 */
public abstract class BasePresenter<V> {

	protected V view;

	/**
	 * detachView uses clear rather than dispose, so the pool stays usable and requests made
	 * afterwards are still tracked.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	public void attachView(V view) {
		this.view = view;
	}

	/**
	 * Cancels the running requests. The view is kept, so a presenter whose screen comes back (a
	 * fragment view rebuilt in a pager) still reports to it on its next request.
	 */
	public void detachView(V view) {
		disposables.clear();
	}

	/**
	 * 请求接口，结果为ApiResponse
	 */
	protected <T> void subscribe(Observable<ApiResponse<T>> observable, BaseObserver<T> observer) {
		// subscribeWith returns the observer itself, which is a Disposable, and that is what the
		// pool stores.
		disposables.add(observable
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(observer));
	}

	/**
	 * 请求接口，结果为原始字符串
	 */
	protected void requestString(Observable<ResponseBody> observable, BaseStringObserver observer) {
		disposables.add(observable
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(observer));
	}
}
