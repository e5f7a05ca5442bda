/*
 * Three-valued flag that keeps "not yet initialized" apart from yes and no.
 */
package unnamed;

public enum InitState {
    Yes,
    No,
    NotInitialized,
}
