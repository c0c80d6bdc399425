/*
 * Base for fragments that builds its root view once and returns that same view from every later
 * onCreateView. The root RelativeLayout holds the subclass content and can switch to a loading
 * view or a custom view; when logged out, four tab fragments also get an empty overlay. Visibility
 * changes reach subclasses through onUserVisible, fed by setUserVisibleHint and, for the first
 * display, by onViewCreated.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import app.util.AccountUtils;
import app.util.ScreenUtils;
import com.lannovia.thousandday_android.ui.course.CourseHomeFragment;
import com.lannovia.thousandday_android.ui.find.FindFragment;
import com.lannovia.thousandday_android.ui.mine.MineFragment;
import com.lannovia.thousandday_android.ui.schedule.ScheduleFragment;
import com.lannovia.thousandday_android.widget.dialog.LoadingDialog;

public abstract class BaseFragment extends Fragment {

	protected LayoutInflater inflater;
	protected ViewGroup container;

	private RelativeLayout rootLayout;
	private View contentView;

	/**
	 * True after onUserVisible(true) was the last notice sent, so a hide is reported only after a
	 * show.
	 */
	private boolean isVisibleToUser;    //fragment是否可见
	/**
	 * Set once any setUserVisibleHint call arrives after the root exists; cleared in onCreate.
	 */
	private boolean isLazyLoaded;       //是否已加载

	protected LinearLayout loadingView = null;

	private OnEmptyClickListener emptyClickListener;

	private LoadingDialog loadingDialog;

	public interface OnEmptyClickListener {

		void onClick();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Calls made before onCreateView has built the root are dropped; onViewCreated then
		// handles the first display.
		if (rootLayout == null) {
			return;
		}
		isLazyLoaded = true;
		if (isVisibleToUser) {
			onUserVisible(true);
			this.isVisibleToUser = true;
		} else {
			if (this.isVisibleToUser) {
				onUserVisible(false);
				this.isVisibleToUser = false;
			}
		}
	}

	/**
	 * 恢复加载状态
	 */
	private void resetLoadState() {
		isVisibleToUser = false;
		isLazyLoaded = false;
	}

	protected void onUserVisible(boolean isVisibleToUser) { }

	public void hideLoading() {
		if (loadingDialog != null) {
			try {
				loadingDialog.dismiss();
				loadingDialog = null;
			} catch (Exception ignore) { }
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetLoadState();
	}

	public void initLoadingView() {
		// Uses the inflater saved in onCreateView, so it must not run before that.
		loadingView = (LinearLayout) inflater.inflate(R.layout.view_loading_dialog, null);
		loadingView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		this.inflater = inflater;
		this.container = container;
		// Built only on the first call; here initView runs before initData, the reverse of
		// BaseActivity.
		if (rootLayout == null) {
			rootLayout = new RelativeLayout(getActivity());
			this.contentView = createContentView();
			rootLayout.addView(contentView);

			if (!AccountUtils.isLogin()
					&& (this instanceof FindFragment
					|| this instanceof CourseHomeFragment
					|| this instanceof ScheduleFragment
					|| this instanceof MineFragment)) {
				// Added after the content, so it covers it; onEmptyClick hides it once the user is
				// logged in.
				View emptyView = inflater.inflate(R.layout.view_empty, this.container, false);
				emptyView.setOnClickListener(this::onEmptyClick);
				rootLayout.addView(emptyView);
			}
			// Content is already child 0 here and no loading view exists yet, so this returns
			// without removing the empty overlay.
			showContent();
			ButterKnife.bind(this, rootLayout);
			initView();
			initData();
		}
		// Detaches the reused root from the container of an earlier view so it can be returned
		// again.
		ScreenUtils.removeFromParent(rootLayout);
		return rootLayout;
	}

	private void onEmptyClick(View view) {
		// A tap while still logged out does nothing; after login it hides the overlay and then
		// calls the listener, if one is set.
		if (AccountUtils.isLogin()) {
			view.setVisibility(View.GONE);
			if (emptyClickListener != null) {
				emptyClickListener.onClick();
			}
		}
	}

	public void setEmptyClickListener(OnEmptyClickListener emptyClickListener) {
		this.emptyClickListener = emptyClickListener;
	}

	public void showContent() {
		// If content is already the first child, only a loading view on top is removed and other
		// overlays stay; otherwise every child, the empty overlay included, is removed and content
		// is re-added full size.
		if (rootLayout.getChildCount() > 0 && contentView == rootLayout.getChildAt(0)) {
			if (loadingView != null && loadingView.getParent() == rootLayout) {
				rootLayout.removeView(loadingView);
			}
			return;
		}
		rootLayout.removeAllViews();
		ScreenUtils.removeFromParent(contentView);
		rootLayout.addView(contentView, new LinearLayout.LayoutParams(-1, -1));
	}

	public void showCustomView(View view) {
		// Replaces all children, content and overlays included, unless the view is already first.
		if (rootLayout.getChildCount() > 0 && view == rootLayout.getChildAt(0)) {
			return;
		}
		rootLayout.removeAllViews();
		ScreenUtils.removeFromParent(view);
		view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		rootLayout.addView(view);
	}

	public void showLoadingView() {
		if (rootLayout.getChildCount() > 0 && loadingView == rootLayout.getChildAt(0)) {
			return;
		}
		if (loadingView == null) {
			initLoadingView();
		}
		// Added on top of the current children rather than replacing them; showContent removes it
		// again.
		ScreenUtils.removeFromParent(loadingView);
		rootLayout.addView(loadingView);
	}

	/**
	 * Runs the action after the root view is attached and laid out, so views and child fragments
	 * built in initView exist by then.
	 */
	public void runWhenReady(Runnable action) {
		// Needs rootLayout, which exists only after the first onCreateView.
		rootLayout.post(action);
	}

	public void showLoading(androidx.fragment.app.FragmentActivity activity) {
		hideLoading();
		loadingDialog = new LoadingDialog(activity);
		loadingDialog.show();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Sends the first visible notification here only if no visibility call has arrived yet and
		// getUserVisibleHint() holds.
		if (!isLazyLoaded && getUserVisibleHint()) {
			onUserVisible(true);
			isVisibleToUser = true;
		}
	}

	public abstract void initView();

	public abstract void initData();

	public abstract View createContentView();
}
