/*
 * Lazily created singleton that tracks activities in two lists: those created and not yet
 * destroyed, and those resumed and not yet paused. Callers must pair createActivity with
 * destoryActivity and resumeActivity with pauseActivity, since each call adds or removes exactly
 * one list entry. The last-added entry of each list is reported as its top. finish() asks every
 * still-tracked activity to close.
 */
package com.galvetor.mommystore.manager;

import android.app.Activity;

import com.galvetor.mommystore.activity.BaseFragmentActivity;
import com.galvetor.mommystore.utils.AppLog;

import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityManager {

    private final static String TAG = "MYActivityManager";

    /**
     * Activities in creation order; the last element is what getStackTopActivity returns.
     */
    private CopyOnWriteArrayList<BaseFragmentActivity> activityStack;
    private static ActivityManager instance;
    /**
     * Activities added on resume and removed on pause, so getTopActivity gives the most recently
     * resumed one still in the foreground, or null when the list is empty.
     */
    private CopyOnWriteArrayList<BaseFragmentActivity> forgroundActivitys;

    private ActivityManager() {
        activityStack = new CopyOnWriteArrayList<BaseFragmentActivity>();
        forgroundActivitys = new CopyOnWriteArrayList<BaseFragmentActivity>();
    }

    public synchronized static ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }


    public BaseFragmentActivity getTopActivity() {
        return forgroundActivitys.size() > 0 ? forgroundActivitys.get(forgroundActivitys.size() - 1) : null;
    }

    public BaseFragmentActivity getStackTopActivity() {
        return activityStack.size() > 0 ? activityStack.get(activityStack.size() - 1) : null;
    }

    public void createActivity(BaseFragmentActivity activity) {
        if (activity != null) {
            AppLog.d(TAG, "------------createActivity:" + activity.getClass().getSimpleName());
        }
        // A null activity is still added; only the log line is skipped for it.
        activityStack.add(activity);
    }

    public void destoryActivity(BaseFragmentActivity activity) {
        if (activity != null) {
            AppLog.d(TAG, "------------destoryActivity:" + activity.getClass().getSimpleName());
        }

        // remove drops only the first matching entry, so an activity created twice stays listed
        // once.
        activityStack.remove(activity);
        if (activityStack.size() == 0) {
            AppLog.e(TAG, "------------activity all destroyed!");
        }

    }

    public void resumeActivity(BaseFragmentActivity activity) {
        if (activity != null) {
            AppLog.d(TAG, "------------resumeActivity:" + activity.getClass().getSimpleName());
        }
        forgroundActivitys.add(activity);
    }

    public void pauseActivity(BaseFragmentActivity activity) {
        if (activity != null) {
            AppLog.d(TAG, "------------pauseActivity:" + activity.getClass().getSimpleName());
        }
        forgroundActivitys.remove(activity);
    }
    public void finish() {
        Activity activity;
        // The copy-on-write iterator walks a snapshot, so entries removed while activities finish
        // do not disturb the loop or raise ConcurrentModificationException.
        for (BaseFragmentActivity a : activityStack) {
            activity = a;
            if (activity != null) activity.finish();
        }
    }

}
