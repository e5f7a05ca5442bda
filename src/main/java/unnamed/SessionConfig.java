/*
 * Immutable holder of an audio options object, a resource and an integer quality, set once through
 * the constructor.
 */
package unnamed;

public final class SessionConfig {
    public final AudioOptions useCase;
    public final Resource selector;
    public final int quality;

    public SessionConfig(AudioOptions useCase, Resource selector, int quality) {
        this.useCase = useCase;
        this.selector = selector;
        this.quality = quality;
    }
}
