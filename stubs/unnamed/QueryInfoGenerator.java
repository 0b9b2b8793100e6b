// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): makes query info for ad requests.
package unnamed;

public interface QueryInfoGenerator {
}
