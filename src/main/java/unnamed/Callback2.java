package unnamed;

/**
 * Subtype of Callback that declares no methods of its own.
 */
public interface Callback2 extends Callback {
}
