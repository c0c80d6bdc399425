/*
 * Keeps a process-wide stack of live activities. BaseActivity pushes itself on create and removes
 * itself on destroy, and the rest of the app reads the top to find the front screen, walks
 * downward with getActivityBelowTop, or closes everything. A single lazily created instance holds
 * the stack, while isAppOnForeground is static and asks the system instead.
 */
package com.lannovia.thousandday_android.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;
import java.util.Stack;

/**
 * 页面栈管理
 * <p>
 * Every BaseActivity adds itself when created and is removed when destroyed, so the top of the
 * stack is the screen in front.
 */
public class ActivityStack {

    private static ActivityStack instance;

    private final Stack<Activity> activities = new Stack<>();

    private ActivityStack() {
    }

    /**
     * Synchronized so two threads asking at the same moment cannot create two stacks.
     */
    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Removes the activity from the stack and finishes it unless it is already finishing or being
     * destroyed (BaseActivity calls this from onDestroy, also when it is only being recreated).
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removes the activity wherever it sits in the stack, not only from the top.
        activities.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    public void finishAllActivities() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The stack is cleared at once, before the finished activities reach onDestroy, so their
        // own finishActivity calls find nothing left to remove.
        activities.clear();
    }

    /**
     * 当前页面（栈顶），栈为空时返回null
     */
    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.lastElement();
    }

    /**
     * The activity count places below the top: 0 is the top itself, 1 the one under it. Null when
     * the stack is not that deep.
     */
    public Activity getActivityBelowTop(int count) {
        // E.g. with three activities, count 1 gives index 1, the middle one; count 3 gives -1 and
        // so null.
        int index = activities.size() - 1 - count;
        return index < 0 ? null : activities.get(index);
    }

    /**
     * 应用是否在前台
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only the process named after the package counts, and only at foreground importance;
            // a null process list counts as background.
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
