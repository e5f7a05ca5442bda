package unnamed;

/** Stand-in for the Kotlin compiler's WhenMappings of the text field: InputPhase ordinal to when-branch (1 for Focused). */
public final class WhenMappings {
    /** Branch 1 for Focused; 0 (no branch, the else) for the other phases. */
    public static final int[] $SwitchMap$unnamed$rq5 = new int[InputPhase.values().length];

    static {
        $SwitchMap$unnamed$rq5[InputPhase.Focused.ordinal()] = 1;
    }

    private WhenMappings() {
    }
}
