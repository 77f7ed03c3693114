// Stand-in for an ad service's full-screen ad (ad services are not rebuilt here): nothing is
// fetched; load answers onAdLoaded at once, and show only logs that the ad was shown.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import ads.AdRequestConfig;

public final class FullScreenAd {

    private final String adUnitId;

    private FullScreenAd(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(final Context context, final String adUnitId, final AdRequestConfig request,
            final FullScreenAdLoadCallback callback) {
        callback.onAdLoaded(new FullScreenAd(adUnitId));
    }

    public void show(final Activity activity) {
        Log.i("FullScreenAd", "Shown " + adUnitId + " over " + activity.getLocalClassName());
    }
}
