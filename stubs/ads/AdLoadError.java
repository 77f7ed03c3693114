// Stand-in for an ad service's load error; the stand-in ads never fail, so none is made.
package ads;

public final class AdLoadError {
}
