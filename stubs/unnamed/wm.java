package unnamed;

/**
 * Stand-in for a renamed Media3 internal: the event that CacheEditor.setEnabled posts. Kind 0 is
 * the enable event, 1 the disable event; each records the state it tells of on the editor's
 * scratch slot when it runs.
 */
public final class wm implements Runnable {
    public final CacheEditor target;
    public final byte kind;

    public wm(CacheEditor target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.scratch = kind == 0 ? Boolean.TRUE : Boolean.FALSE;
    }
}
