// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): the controller of a native ad.
package unnamed;

public interface NativeAdController extends AdController {
}
