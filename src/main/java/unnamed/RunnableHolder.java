/*
 * Wraps a single Runnable, stored as given, with no checks.
 */
package unnamed;

public final class RunnableHolder {
    public final Runnable action;

    public RunnableHolder(Runnable action) {
        this.action = action;
    }
}
