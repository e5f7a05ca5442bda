package unnamed;

/** Stand-in for Compose foundation's ColumnScope.weight(Modifier, 1f, fill = true) on the empty modifier: the column's remaining height. */
public final class ColumnScopeModifiers {
    private ColumnScopeModifiers() {
    }

    public static WeightModifier fillRemaining() {
        return new WeightModifier(1.0F, true);
    }
}
