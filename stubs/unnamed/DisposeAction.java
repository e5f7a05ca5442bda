package unnamed;

/** Stand-in for Compose runtime's DisposableEffectResult; kind 1 removes a popup from its window. */
public final class DisposeAction {
    public final Object target;
    public final byte kind;

    public DisposeAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public void dispose() {
        if (kind == 1) {
            FrameExtractor popup = (FrameExtractor) target;
            popup.container.removeViewImmediate(popup);
        }
    }
}
