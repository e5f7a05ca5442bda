/*
 * Wraps a receiver and reference metadata so one call can be passed as a callback; the metadata
 * fields are stored but never read here.
 */
package unnamed;

/** A method of one object as a one-argument function (a Kotlin bound reference); kind 6: InlineCameraView.handleVideoFinalize. */
public final class BoundMethodReference implements ActionHandler {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    /**
     * Ignores kind and the stored metadata: it always casts receiver to InlineCameraView and arg
     * to VideoFinalizeEvent, so any other type throws ClassCastException.
     */
    @Override
    public Object handle(Object arg) {
        ((InlineCameraView) this.receiver).handleVideoFinalize((VideoFinalizeEvent) arg);
        // Null is the return value for every call.
        return null;
    }
}
