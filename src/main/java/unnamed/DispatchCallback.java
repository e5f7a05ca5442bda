package unnamed;

/** Answers a channel call when what it asked for has begun; kind 22: a video recording has started (true). */
public final class DispatchCallback implements Action {
    public final Object target;
    public final byte kind;

    public DispatchCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MethodResult) this.target).success(Boolean.TRUE);
        return null;
    }
}
