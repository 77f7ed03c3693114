// Stand-in for an ad service's request: it carries nothing, as nothing is fetched.
package ads;

public final class AdRequestConfig {

    public static final class Builder {

        public AdRequestConfig build() {
            return new AdRequestConfig();
        }
    }
}
