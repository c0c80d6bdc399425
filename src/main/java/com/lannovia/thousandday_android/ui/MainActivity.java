/*
 * Hosts the home screen's bottom tabs: it picks one of two five-tab sets by the user's role id,
 * keeps each tab's indicator view in a map keyed by tab tag so onTabChanged can highlight the
 * chosen one, and turns a double back press into an app exit. One ApiPresenter serves two
 * requests, device registration when a token exists and a fetch on resume when none does. loadStep
 * records which of the two is pending so onActionSuccess handles only the second. A configuration
 * change starts the app's launch intent again.
 */
package com.lannovia.thousandday_android.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;
import android.view.animation.AnimationUtils;
import android.widget.TabHost;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.ActivityStack;
import com.lannovia.thousandday_android.ui.caretaker.CourseCalendarFragment;
import com.lannovia.thousandday_android.ui.caretaker.QuestionnaireFragment;
import com.lannovia.thousandday_android.ui.circle.CircleFragment;
import com.lannovia.thousandday_android.ui.course.CourseHomeFragment;
import com.lannovia.thousandday_android.ui.find.FindFragment;
import com.lannovia.thousandday_android.ui.mine.MineFragment;
import com.lannovia.thousandday_android.ui.schedule.ScheduleFragment;
import com.lannovia.thousandday_android.widget.homeTab.MyFragmentTabHost;
import com.lannovia.thousandday_android.widget.homeTab.TabIndicatorView;
import com.umeng.socialize.UMShareAPI;

import app.util.JsonUtil;
import app.util.ToastUtil;
import app.util.statusbar.StatusBarUtils;
import app.view.ActionView;
import app.base.BaseActivity;
import app.presenter.ApiPresenter;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener, ActionView {

    @BindView(R.id.tabhost)
    MyFragmentTabHost tabHost;

    /**
     * 1 while registerDevice is pending, 2 while fetchStats is pending, 0 if neither was sent;
     * both calls report to the same onActionSuccess, so this tells them apart.
     */
    private int loadStep;
    private ApiPresenter presenter;

    /**
     * Indicator views keyed by tab tag, filled by addTab, so the map must exist before the first
     * addTab call.
     */
    private Map<String, TabIndicatorView> tabViews;

    /**
     * Time of the last back press that showed the exit hint; it is 0 until then, so the first
     * press always shows the hint.
     */
    private long lastBackPressTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
        // Device registration is sent only for a user who already has a token; without one,
        // onResume fetches instead.
        if (!MyApplication.getInstance().isTokenEmpty()) {
            loadStep = 1;
            presenter.registerDevice();
        }
    }

    @Override
    public void initData() {
        // Masks the night-mode bits out of uiMode and stores the result in the shared
        // AppConstants.isNightMode flag.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        AppConstants.isNightMode = currentNightMode == Configuration.UI_MODE_NIGHT_YES;
        Log.d("AppCompatDelegate", currentNightMode + "");

        StatusBarUtils.setTransparent(this);
        getSwipeBackLayout().setEnableGesture(false);
        // setup must come before any addTab call; the tab fragments are placed in
        // activity_home_container.
        tabHost.setup(this, getSupportFragmentManager(), R.id.activity_home_container);
        tabHost.getTabWidget().setDividerDrawable(android.R.color.white);

        tabViews = new HashMap<>();
        // Role 110006 gets the course-calendar tab set, and every other role, including a null
        // role id, gets the set that starts with find; both sets end with the same mine tab.
        if ("110006".equals(MyApplication.getRoleId())) {
            addTab("courseCalendar", "去上课", R.mipmap.tab_studyw, R.mipmap.tab_studyx, CourseCalendarFragment.class);
            addTab("circle", "发动态", R.mipmap.tab_circlew, R.mipmap.tab_circlex, CircleFragment.class);
            addTab("activity", "做活动", R.mipmap.tab_activityw, R.mipmap.tab_activityx, CourseHomeFragment.class);
            addTab("questionnaire", "填问卷", R.mipmap.tab_questionnairew, R.mipmap.tab_questionnairex, QuestionnaireFragment.class);
            addTab("mine", "我的", R.mipmap.tab_minew, R.mipmap.tab_minex, MineFragment.class);

            // The first tab added is already current, so selecting it by tag may not reach
            // onTabChanged; its indicator is therefore marked selected directly.
            tabHost.setOnTabChangedListener(this);
            tabHost.setCurrentTabByTag("courseCalendar");
            tabViews.get("courseCalendar").setTabSelected(true);
        } else {
            addTab("find", "发现", R.mipmap.tab_findw, R.mipmap.tab_findx, FindFragment.class);
            addTab("circle", "动态", R.mipmap.tab_circlew, R.mipmap.tab_circlex, CircleFragment.class);
            addTab("course", "课程", R.mipmap.tab_coursew, R.mipmap.tab_coursex, CourseHomeFragment.class);
            addTab("schedule", "学习进度", R.mipmap.tab_schedulew, R.mipmap.tab_schedulex, ScheduleFragment.class);
            addTab("mine", "我的", R.mipmap.tab_minew, R.mipmap.tab_minex, MineFragment.class);

            tabHost.setOnTabChangedListener(this);
            tabHost.setCurrentTabByTag("find");
            tabViews.get("find").setTabSelected(true);
        }
    }

    /**
     * Builds a tab whose indicator is a TabIndicatorView carrying both icons and the title,
     * registers target as the tab's fragment class with no arguments, and records the indicator
     * under id for onTabChanged.
     */
    private void addTab(String id, String title, int resourceOn, int resourceOff, Class<?> target) {
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(id);
        TabIndicatorView tab = new TabIndicatorView(this);
        tab.setIcons(resourceOn, resourceOff);
        tab.setTabTitle(title);
        tabSpec.setIndicator(tab);
        tabHost.addTab(tabSpec, target, null);
        tabViews.put(id, tab);
    }

    @Override
    public void onTabChanged(String tabId) {
        // Every indicator is cleared first so only one stays highlighted; tabId must be a tag
        // passed to addTab or the lookups below return null.
        for (String id : tabViews.keySet()) {
            tabViews.get(id).setTabSelected(false);
        }
        tabViews.get(tabId).startAnimation(AnimationUtils.loadAnimation(this, R.anim.tab));
        tabViews.get(tabId).setTabSelected(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also handed to UMShareAPI so its share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActionSuccess(String response) {
        // Responses while loadStep is 1, from device registration, are ignored.
        if (loadStep == 2) {
            String token = JsonUtil.getStringField(response, "data");
            AppConstants.tempToken = token;
        }
    }

    @Override
    public void onActionError() {

    }

    /**
     * Switches to the course tab and asks its CourseHomeFragment to select inner page 0, or page 1
     * in openCourseSecondPage; the course tag is registered only in the non-110006 tab set.
     */
    public void openCourseFirstPage() {
        tabHost.setCurrentTabByTag("course");
        ((CourseHomeFragment) tabHost.getFragment()).selectTabDelayed(0);
    }

    public void openCourseSecondPage() {
        tabHost.setCurrentTabByTag("course");
        ((CourseHomeFragment) tabHost.getFragment()).selectTabDelayed(1);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Starts the app's launch intent again with FLAG_ACTIVITY_CLEAR_TOP, which clears
        // activities above it in the task if it is already running.
        Intent intent = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back key is consumed; repeats of a held key and all other keys
        // go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            handleExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void handleExit() {
        // A press at time t shows the hint and records t; another press at t+1500 ms finishes
        // every activity in ActivityStack and ends the process, while one at t+2500 ms shows the
        // hint again and restarts the two-second window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtil.showToast("再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.getInstance().finishAllActivities();
            System.exit(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a token, fetches on each resume until tempToken holds a value. tempToken must
        // not be null here.
        if (MyApplication.getInstance().isTokenEmpty() && AppConstants.tempToken.isEmpty()) {
            // With loadStep 2, onActionSuccess stores the response's data field in
            // AppConstants.tempToken, and a non-empty value stops these fetches.
            loadStep = 2;
            presenter.fetchStats();
        }
    }
}
