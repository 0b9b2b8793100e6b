// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): the ad view controller that asks for an ad.
package unnamed;

public interface AdController {
}
