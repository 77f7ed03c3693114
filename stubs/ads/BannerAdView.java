// Stand-in for an ad service's banner view (ad services are not rebuilt here): nothing is fetched;
// once loaded it shows a plain grey placeholder of its BannerSize.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class BannerAdView extends View {

    private BannerSize adSize;
    private int width;
    private int height;

    public BannerAdView(final Context context) {
        super(context);
    }

    public void setAdSize(final BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(final String adUnitId) {
        // No ad is fetched, so the unit id is not used.
    }

    public void loadAd(final AdRequestConfig request) {
        final float density = getResources().getDisplayMetrics().density;
        width = (int) (adSize.width * density);
        height = (int) (adSize.height * density);
        setBackgroundColor(Color.LTGRAY);
        requestLayout();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
