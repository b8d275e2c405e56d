// Stand-in for the me.goldze.mvvm framework, written from the app's calls: the stack of open activities
// (fed by BaseApplication's lifecycle callbacks) that the app finishes all at once, e.g. on an expired token;
// the update stand-in reads the one in front.
package me.goldze.mvvm.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The last activity opened and not yet destroyed: the one in front. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.lastElement();
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }
}
