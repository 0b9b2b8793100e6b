// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): the flags the SDK reads.
package unnamed;

public final class FlagDefinitions {
    public static final SdkFlags.Flag<Boolean> enablePopupRenderer = new SdkFlags.Flag<>(false);
}
