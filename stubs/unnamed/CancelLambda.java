package unnamed;

/** Stand-in for Compose animation-core's onCancel lambda of an animation run: marks the animation state stopped (kind 1). */
public final class CancelLambda implements Action {
    public final TransformerHolder holder;
    public final byte kind;

    public CancelLambda(TransformerHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        holder.isRunning = false;
        return kotlin.Unit.INSTANCE;
    }
}
