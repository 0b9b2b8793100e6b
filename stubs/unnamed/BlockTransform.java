// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): one step over a block.
package unnamed;

interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
