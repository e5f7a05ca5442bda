package unnamed;

import kotlin.Unit;

/** Stand-in for kotlin.Unit under the name callers use: holds Kotlin's own Unit instance. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
