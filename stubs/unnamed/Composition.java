package unnamed;

/**
 * Stand-in for Media3 transformer's Transformer (media3-transformer isn't on the class path), under
 * the name and member that the soundtrack channel uses: queryProgress is getProgress(ProgressHolder).
 */
public final class Composition {
    /** Transformer's progress states: 0 not started, 1 waiting for availability, 2 available, 3 unavailable. */
    public int progressState;
    /** The export's progress, 0 to 100, meaningful in state 2. */
    public int progress;

    /** Fills the holder with the progress when it is available, and gives the state. */
    public int queryProgress(Size2 holder) {
        if (progressState == 2) {
            holder.progress = progress;
        }
        return progressState;
    }
}
