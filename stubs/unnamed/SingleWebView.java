package unnamed;

/** Stand-in for Compose UI's currentValueOf under a renamed class: the value of a composition local at a node. */
public final class SingleWebView {
    private SingleWebView() {
    }

    public static Object readCompositionLocal(Object node, LocalKey local) {
        return LerpUtil.currentValueOf((LocalConsumer) node, local);
    }
}
