package unnamed;

/** Stand-in for a renamed library function interface: maps a value to the result of a Void-returning call. */
public interface UnitFunction {
    Object applyUnit(Object input);
}
