package unnamed;

/**
 * Stand-in for Compose runtime's MutableState (and the state-flow update that some callers use on
 * it): one value that is read and replaced.
 */
public class MutableStateHolder implements gf5, MutableState {
    private volatile Object value;

    public MutableStateHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** Sets newValue when expected is null or is the current value; says whether it was set. */
    public synchronized boolean update(Object expected, Object newValue) {
        if (expected != null && expected != value) {
            return false;
        }
        value = newValue;
        return true;
    }
}
