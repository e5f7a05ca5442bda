package unnamed;

/**
 * Stand-in for a renamed name the library code gives to values that callers only hand on: a
 * toggle's value-change callback (LerpUtil), a shape, a store.
 */
public interface ClickHandler {
}
