package unnamed;

/** Stand-in for a renamed helper (q11.p) that picks the audio encoder and format for a recording task. */
public final class q11 {
    private q11() {
    }

    /** The encoder (a, a ph2) and format (b) for the task; this stand-in has no encoder to give. */
    public static yx3 p(Object config, ri4 task) {
        throw new UnsupportedOperationException("no audio encoder in this build");
    }
}
