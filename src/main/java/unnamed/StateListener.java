/*
 * Callback contract with three notifications: start, stop and finish.
 */
package unnamed;

public interface StateListener {
    void onStart();

    void onStop();

    void onFinish();
}
