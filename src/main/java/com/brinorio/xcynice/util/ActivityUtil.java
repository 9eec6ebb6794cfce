/*
 * Keeps a static list of the activities that lie between their create and destroy callbacks. The
 * list only fills once the callbacks returned by getActivityLifecycleCallbacks are registered on
 * the Application.
 */
package com.brinorio.xcynice.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

/**
 * 通过生命周期回调记录当前存活的activity。
 */
public class ActivityUtil {

    /**
     * Entries are held in creation order. An activity recreated after a configuration change is
     * removed on destroy and added again as a new instance.
     */
    private static final List<Activity> ACTIVITIES = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Activities are added on create rather than on start, so stopped activities in the
            // back stack stay in the list.
            ACTIVITIES.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Activity does not override equals, so removal is by identity and only this exact
            // instance leaves the list.
            ACTIVITIES.remove(activity);
        }
    };

    public static Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return CALLBACKS;
    }
}
