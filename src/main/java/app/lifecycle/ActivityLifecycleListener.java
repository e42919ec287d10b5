/*
 * Turns each activity callback into a LifecycleTask handed to the shared AdManager. Started,
 * resumed, paused, stopped and destroyed become ActivityEventTask with types 0, 1, 2, 3 and 4,
 * while created and save-instance-state become ActivityStateTask. Only onActivitySaveInstanceState
 * waits for a result, because it has to fill outState before it returns.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final AdManager adManager;

    public ActivityLifecycleListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleTask task = new ActivityStateTask(this, savedInstanceState, activity);
        this.adManager.enqueue(task);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        LifecycleTask task = new ActivityEventTask(this, activity, 4);
        this.adManager.enqueue(task);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        LifecycleTask task = new ActivityEventTask(this, activity, 2);
        this.adManager.enqueue(task);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        LifecycleTask task = new ActivityEventTask(this, activity, 1);
        this.adManager.enqueue(task);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        BundleWaiter bundleWaiter = new BundleWaiter();
        LifecycleTask task = new ActivityStateTask(this, activity, bundleWaiter);
        this.adManager.enqueue(task);
        // Blocks this callback on BundleWaiter.await with a bound of 50. A null result leaves
        // outState as passed in. A non-null bundle is merged in with putAll, which replaces any
        // equal keys.
        Bundle savedState = bundleWaiter.await(50L);
        if (savedState != null) {
            outState.putAll(savedState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        LifecycleTask task = new ActivityEventTask(this, activity, 0);
        this.adManager.enqueue(task);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        LifecycleTask task = new ActivityEventTask(this, activity, 3);
        this.adManager.enqueue(task);
    }
}
