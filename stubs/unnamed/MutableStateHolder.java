package unnamed;

/**
 * Stand-in for Compose runtime's MutableState (and the state-flow update that some callers use on
 * it): one value that is read and replaced, as a MutableStateFlag, that is also Compose's State. A
 * composition that read it composes again when it changes.
 */
public class MutableStateHolder extends MutableStateFlag implements gf5 {
    public MutableStateHolder(Object value) {
        super(value);
    }

    /** Sets newValue when expected is null or is the current value; says whether it was set. */
    public synchronized boolean update(Object expected, Object newValue) {
        if (expected != null && expected != getValue()) {
            return false;
        }
        setValue(newValue);
        return true;
    }
}
