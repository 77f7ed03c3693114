// Stand-in for an ad service's full-screen ad load callback.
package interstitial;

import ads.AdLoadError;

public interface FullScreenAdLoadCallback {

    void onAdLoaded(FullScreenAd ad);

    void onAdFailedToLoad(AdLoadError error);
}
