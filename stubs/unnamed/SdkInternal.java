// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): marks SDK-internal classes.
package unnamed;

public @interface SdkInternal {
}
