/*
 * Start, stop and state-change callbacks, each defaulting to a no-op.
 */
package unnamed;

public interface LifecycleListener {
    default void onStart() {}

    default void onStop() {}

    default void onStateChanged(DecoderOutput decoderOutput) {}
}
