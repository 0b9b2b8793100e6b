// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): hands out mediation adapters.
package unnamed;

public interface AdapterProvider {
}
