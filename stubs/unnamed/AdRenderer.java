// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): renders one ad response.
package unnamed;

public interface AdRenderer {
    void start();
}
