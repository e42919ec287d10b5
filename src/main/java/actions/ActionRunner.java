package actions;

import android.app.Activity;

import ads.AdManager;

import errors.ActionError;

/**
 * The ad gate before an action: shows the interstitial loaded under "interstitialAd" and reports
 * success once it is closed, or a failure when there is no ad to show.
 */
public final class ActionRunner {
    public static void run(Activity activity, ActionCallback callback) {
        callback.onStart();
        // onSuccess is passed on, to be called once the ad closes. A false return means nothing
        // was shown, so the action fails at once.
        if (!AdManager.showInterstitial(activity, "interstitialAd", callback::onSuccess)) {
            callback.onFailure(new ActionError("No interstitial ad is loaded"));
        }
    }
}
