package unnamed;

/** Stand-in for a renamed helper (q11.p) that picks the audio encoder and format for a recording task. */
public final class q11 {
    private q11() {
    }

    /** The encoder (a, a ph2) and format (b) for the task; this stand-in has no encoder to give. */
    public static yx3 p(Object config, ri4 task) {
        throw new UnsupportedOperationException("no audio encoder in this build");
    }

    /** Contents merged under this name: the stop-recording button icon (b), the delete dialog's title (e) and text (f). */
    public static final ComposableContent b = (composer, changed) -> content(composer, "stopIcon");
    public static final ComposableContent e = (composer, changed) -> content(composer, "deleteTitle");
    public static final ComposableContent f = (composer, changed) -> content(composer, "deleteText");

    private static Object content(Object composer, String name) {
        ((Composer) composer).nodes.add(new ModifierChain.Element(name));
        return kotlin.Unit.INSTANCE;
    }
}
