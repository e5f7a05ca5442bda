package unnamed;

/**
 * Stand-in for the renamed receivers that CommandFunction's kinds 0 to 4 hand their int to: the
 * renamed code names only this type and these two calls.
 */
public interface IntTarget {
    Object applyValue(int value);

    Object applyAlternate(int value);
}
