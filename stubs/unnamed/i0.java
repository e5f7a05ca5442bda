// Stand-in for a renamed merged Runnable of the Media3 internals: kind picks what it runs on its
// target (25: release a listener set on that set's own thread;
// 3: hide Compose UI's text toolbar).
package unnamed;

/** Runs one small action on target, picked by kind (25: p31.d()). */
public final class i0 implements Runnable {
    public final Object target;
    public final byte kind;

    public i0(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // Hides the text toolbar: ends its action mode (the first commit's SwitchRunnable kind 3).
                new SwitchRunnable(target, (byte) 3).run();
                return;
            case 25:
                ((p31) target).d();
                return;
            default:
        }
    }
}
