package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import adcallbacks.InterstitialListener;

/**
 * Stand-in for the ad SDK's face that the screens call (banner and interstitial ads). No ad service
 * is reached: a banner container stays empty, an interstitial never loads and none is shown.
 */
public final class AdManager {
    public static void loadBanner(Activity activity, String adUnitId, FrameLayout container) {
    }

    public static void loadInterstitial(Activity activity, String adUnitId, String key, InterstitialListener listener) {
        listener.onAdFailedToLoad("No ad service in this build");
    }

    /** Shows the interstitial loaded under key, running onClosed after it; false when none is loaded. */
    public static boolean showInterstitial(Activity activity, String key, Runnable onClosed) {
        return false;
    }
}
