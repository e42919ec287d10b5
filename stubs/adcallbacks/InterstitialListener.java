package adcallbacks;

/** Stand-in for the ad SDK's interstitial load callback: hears that no ad could be loaded. */
public class InterstitialListener {
    public void onAdFailedToLoad(String message) {
    }
}
