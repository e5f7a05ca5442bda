package unnamed;

/** The canvas fit modes under the name the crop state code reads: ORIGINAL shows the whole source frame, which is FitMode.FIT. */
public final class CanvasMode {
    public static final FitMode ORIGINAL = FitMode.FIT;

    private CanvasMode() {
    }
}
