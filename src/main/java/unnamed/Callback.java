/*
 * Argument-less callback with no result; TaskRunner kind 11 invokes one.
 */
package unnamed;

public interface Callback {
    void invoke();
}
