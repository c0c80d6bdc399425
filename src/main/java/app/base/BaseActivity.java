/*
 * Base for screens that puts each subclass layout under a shared title bar and, for logged-out
 * users, under an empty overlay. onCreate builds a RelativeLayout root holding the inflated title
 * view and a content layout placed below it, and sets it as the content view. It hides the title
 * until setTitle is called, then binds ButterKnife and calls initData and initView in that order.
 * Each instance is added to ActivityStack when created and handed back to it on destroy. Touches
 * outside a focused EditText close the soft keyboard, and getResources resets the configuration to
 * defaults.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.ActivityStack;
import com.lannovia.thousandday_android.app.AppConstants;
import app.util.AccountUtils;
import app.util.ScreenUtils;
import app.util.permission.PermissionRequester;
import app.util.statusbar.StatusBarUtils;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.other.GuideActivity;
import com.lannovia.thousandday_android.ui.other.ProtocolActivity;
import com.lannovia.thousandday_android.ui.other.SplashActivity;
import com.lannovia.thousandday_android.widget.dialog.LoadingDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public abstract class BaseActivity extends SwipeBackActivity {

	/**
	 * Simple class name of the concrete subclass, such as "MainActivity", usable as a log tag.
	 */
	protected final String tag = getClass().getSimpleName();

	/**
	 * Set to this only near the end of onCreate, so it is still null while getLayoutId runs;
	 * initData and initView can use it.
	 */
	public Context context;					// 上下文

	private RelativeLayout rootLayout;		// 根布局
	private RelativeLayout contentLayout;	// 内容布局

	private View titleView;					// 标题
	private View titleLine;					// 标题下方的横线

	private ImageView backImage, rightImage, rightSecondImage;		// 返回键
	private TextView titleText, rightText;	// 标题文本

	private LoadingDialog loadingDialog = null;			// 加载进度条

	private LinearLayout titleBar;			// 标题栏
	private LayoutInflater layoutInflater;	// 布局注入

	/**
	 * Id given to the title view so the content and empty layouts can be placed BELOW it;
	 * RelativeLayout rules need a view id to anchor to.
	 */
	private int titleId = 1;

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs first because the window feature it requests must be set before setContentView.
		initActivity();
		layoutInflater = LayoutInflater.from(this);

		titleView = layoutInflater.inflate(R.layout.title, null);
		titleBar = titleView.findViewById(R.id.rl_title);
		titleText = titleView.findViewById(R.id.tv_title_text);
		titleView.setId(titleId);
		backImage = titleView.findViewById(R.id.iv_back);
		backImage.setOnClickListener(this::onBackClick);

		rightImage = titleView.findViewById(R.id.title_right_img);
		rightSecondImage = titleView.findViewById(R.id.title_right_img2);
		rightText = titleView.findViewById(R.id.title_right_text);
		titleLine = titleView.findViewById(R.id.title_line);

		rootLayout = new RelativeLayout(this);
		contentLayout = new RelativeLayout(this);
		contentLayout.setPadding(0, 0, 0, 0);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the title spans the width and takes its
		// own height.
		rootLayout.addView(titleView, new LinearLayout.LayoutParams(-1, -2));
		titleView.setVisibility(View.VISIBLE);

		View layoutView = layoutInflater.inflate(getLayoutId(), null);
		contentLayout.addView(layoutView, new LinearLayout.LayoutParams(-1, -1));
		// The content fills the width and sits below the title view, found through the id set
		// above.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
		layoutParams.addRule(RelativeLayout.BELOW, titleView.getId());
		rootLayout.addView(contentLayout, layoutParams);

		// A logged-out user on any screen except these four (the agreements open from the first
		// start's consent dialog, before any token) sees the empty layout. It is added
		// after the content, so it sits on top. A tap hides it only once the login state reads
		// true.
		if (!AccountUtils.isLogin()
				&& !(this instanceof MainActivity || this instanceof SplashActivity || this instanceof GuideActivity
						|| this instanceof ProtocolActivity)) {
			RelativeLayout emptyLayout = new RelativeLayout(this);
			emptyLayout.setOnClickListener(v -> {
				if (AccountUtils.isLogin()) {
					emptyLayout.setVisibility(View.GONE);
				}
			});
			emptyLayout.addView(layoutInflater.inflate(R.layout.view_empty, null), new LinearLayout.LayoutParams(-1, -1));
			RelativeLayout.LayoutParams emptyLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
			emptyLayoutParams.addRule(RelativeLayout.BELOW, titleView.getId());
			rootLayout.addView(emptyLayout, emptyLayoutParams);
		}

		setContentView(rootLayout, new LinearLayout.LayoutParams(-1, -1));
		// The title starts hidden on every screen; setTitle makes it visible again.
		hideTitleBar();

		context = this;

		// Bound after setContentView so annotated views in the subclass layout can be found;
		// initData then runs before initView.
		ButterKnife.bind(this);
		initData();

		// Passes true unless AppConstants.isNightMode is set.
		StatusBarUtils.setLightMode(this, !AppConstants.isNightMode);
		initView();
	}

	private boolean isTranslucent() {
		boolean isTrans = false;
		try {
			@SuppressLint("PrivateApi")
			Class<?> styleable = Class.forName("com.android.internal.R$styleable");
			Field windowField = styleable.getField("Window");
			int[] windowStyleable = (int[]) windowField.get(null);
			TypedArray typedArray = obtainStyledAttributes(windowStyleable);
			@SuppressWarnings("JavaReflectionMemberAccess") Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
			method.setAccessible(true);
			isTrans = (boolean) method.invoke(null, typedArray);
			method.setAccessible(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isTrans;
	}

	/**
	 * 初始化Activity
	 */
	private void initActivity() {
		ActivityStack.getInstance().addActivity(this);
		// 1 is Window.FEATURE_NO_TITLE, so the window shows no framework title bar and the
		// inflated title view is the only one.
		supportRequestWindowFeature(1);
	}

	private void onBackClick(View view) {
		onBackPressed();
	}

	public void setRightImageClickListener(View.OnClickListener listener) {
		rightImage.setOnClickListener(listener);
	}

	public void setRightSecondImageClickListener(View.OnClickListener listener) {
		rightSecondImage.setOnClickListener(listener);
	}

	public void setRightTextColor(int color) {
		rightText.setTextColor(color);
	}

	public void setRightImageResource(int resid) {
		rightImage.setImageResource(resid);
	}

	public void setRightSecondImageResource(int resid) {
		rightSecondImage.setImageResource(resid);
	}

	/**
	 * Also makes the right text visible, so one call is enough to show it.
	 */
	public void setRightText(String text) {
		rightText.setVisibility(View.VISIBLE);
		rightText.setText(text);
	}

	public void setRightTextClickListener(View.OnClickListener listener) {
		rightText.setOnClickListener(listener);
	}

	public void setRightTextColorRes(int color) {
		rightText.setTextColor(color);
	}

	/**
	 * Treats the argument as a dimension resource id: getDimension returns its size in pixels,
	 * which is converted to sp because TextView.setTextSize(float) reads its value as sp.
	 */
	public void setRightTextSize(int sizeDp) {
		int sp = (int) ScreenUtils.pxToSp(BaseActivity.this, getResources().getDimension(sizeDp));
		rightText.setTextSize(sp);
	}

	public void setTitleTextColor(int color) {
		titleText.setTextColor(color);
	}

	public void setTitleBarColor(int color) {
		titleBar.setBackgroundColor(color);
	}

	/**
	 * Dismisses any dialog still held first, so this activity references at most one
	 * LoadingDialog.
	 */
	public void showLoading() {
		dismissLoading();
		loadingDialog = new LoadingDialog(this);
		loadingDialog.show();
	}

	/**
	 * 设置标题
	 */
	public void setTitle(String str) {
		titleView.setVisibility(View.VISIBLE);
		titleText.setText(str);
	}

	/**
	 * 判断触屏位置是否隐藏键盘
	 * @param v 点击位置的控件
	 * @param event 按压事件
	 * @return 是否需要隐藏
	 */
	protected boolean shouldHideInput(View v, MotionEvent event) {
		// Stays false for a null or non-EditText focus. For an EditText the bounds come from
		// getLocationInWindow; with left 100, top 200, width 300 and height 50 they span x
		// 100..400 and y 200..250, so a touch at (50, 220) returns true and one at (150, 220)
		// returns false. The comparisons are strict, so a touch exactly on an edge counts as
		// outside.
		boolean hide = false;
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = {0, 0};
			v.getLocationInWindow(leftTop);
			int left = leftTop[0], top = leftTop[1],
					bottom = top + v.getHeight(),
					right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				hide = false;
			} else {
				hide = true;
			}
		}
		return hide;
	}

	/**
	 * When false, dispatchTouchEvent leaves the keyboard alone on touches; setTouchHideKeyboard
	 * lets a screen opt out.
	 */
	private boolean touchHideKeyboard = true;

	public void setTouchHideKeyboard(boolean touchHideKeyboard) {
		this.touchHideKeyboard = touchHideKeyboard;
	}

	/**
	 * 隐藏软键盘
	 * @param token 窗口Token
	 */
	public void hideKeyboard(IBinder token) {
		// A null token, as a view not attached to a window returns, is ignored.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@androidx.annotation.CallSuper
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Checks only ACTION_DOWN, so one gesture hides the keyboard at most once. shouldHideInput
		// returns true only for a non-null focus, so currentFocus is not null when its token is
		// read.
		if (ev.getAction() == MotionEvent.ACTION_DOWN
				&& touchHideKeyboard) {
			View currentFocus = getCurrentFocus();
			if (shouldHideInput(currentFocus, ev)) {
				hideKeyboard(currentFocus.getWindowToken());
			}
		}
		// The event always continues to super, so the touched view still receives it after the
		// keyboard is hidden.
		return super.dispatchTouchEvent(ev);
	}


	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// PermissionRequester gets the results before the framework's own handling in super.
		PermissionRequester.handleResult(this, requestCode, permissions, grantResults);
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * 取消加载等候
	 */
	public void dismissLoading() {
		// Errors from dismiss are ignored; the field is cleared only after dismiss returns, so a
		// throw leaves it set and a later call tries again.
		if (loadingDialog != null) {
			try {
				loadingDialog.dismiss();
				loadingDialog = null;
			} catch (Exception ignore) { }
		}
	}

	@Override
	public Resources getResources() {
		// Runs on every call, so each resource lookup in this activity, including the one in
		// setRightTextSize, first applies a configuration reset by setToDefaults.
		Resources res = super.getResources();
		//禁止app跟着系统字体大小走，限制app字体
		Configuration cfg = new Configuration();
		cfg.setToDefaults();//设置默认
		res.updateConfiguration(cfg, res.getDisplayMetrics());
		return res;
	}

	public View getBackImage() {
		return backImage;
	}

	public RelativeLayout getContentLayout() {
		return contentLayout;
	}

	public RelativeLayout getRootLayout() {
		return rootLayout;
	}

	public TextView getRightText() {
		return rightText;
	}

	/**
	 * 隐藏返回键
	 */
	public void hideBackImage() {
		backImage.setVisibility(View.GONE);
	}

	public void hideTitleLine() {
		titleLine.setVisibility(View.GONE);
	}

	/**
	 * 隐藏标题
	 */
	public void hideTitleBar() {
		titleView.setVisibility(View.GONE);
	}

	/**
	 * 销毁
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the addActivity call in initActivity.
		ActivityStack.getInstance().finishActivity(this);
	}

	public void setBackImageResource(int resId) {
		backImage.setImageResource(resId);
	}

	public void setTitleBarBackground(int color) {
		titleBar.setBackgroundColor(color);
	}

	/**
	 * Layout resource inflated into the content area during onCreate, before ButterKnife binding.
	 */
	public abstract int getLayoutId();

	public abstract void initData();

	/**
	 * Called last in onCreate, after the status bar mode is set.
	 */
	public abstract void initView();
}
