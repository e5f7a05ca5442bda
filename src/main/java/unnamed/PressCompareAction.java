package unnamed;

/** Shows the original while pressed, to compare with the colour edit. */
public final class PressCompareAction implements ColorEditAction {
    public static final PressCompareAction INSTANCE = new PressCompareAction();

    private PressCompareAction() {
    }
}
