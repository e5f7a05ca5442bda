/*
 * Three values, NONE, PAUSE and PAUSE_RESUME, with no behaviour of their own.
 */
package unnamed;

public enum PauseMode {
    NONE, PAUSE, PAUSE_RESUME;

    PauseMode() {
    }
}
