// Stand-in for an ad service's banner sizes, in dp.
package ads;

public enum BannerSize {
    STANDARD(320, 50);

    final int width;
    final int height;

    BannerSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
