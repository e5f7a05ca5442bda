/*
 * Keeps a volatile released flag. checkReleased returns when the flag is unset and otherwise calls
 * Assertions.check with "Already released".
 */
package unnamed;

public final class ReleasableGuard {
    public volatile boolean released;

    public final void checkReleased() {
        if (!this.released) {
            return;
        }
        Assertions.check("Already released");
    }
}
