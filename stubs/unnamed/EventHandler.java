// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): handles events of one source.
package unnamed;

public interface EventHandler<T> {
}
