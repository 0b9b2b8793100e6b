// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): runs JavaScript for an ad.
package unnamed;

public interface JavascriptExecutor {
}
