package unnamed;

/**
 * Stand-in for Compose runtime's MutableState (and the state-flow update that some callers use on
 * it): one value that is read and replaced. A composition that read it composes again when it
 * changes.
 */
public class MutableStateHolder implements gf5, MutableState {
    private volatile Object value;

    public MutableStateHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        Composer.read(this);
        return value;
    }

    public void setValue(Object value) {
        Object before = this.value;
        this.value = value;
        if (!java.util.Objects.equals(before, value)) {
            BaseComposeView.stateChanged(this);
        }
    }

    /** Sets newValue when expected is null or is the current value; says whether it was set. */
    public synchronized boolean update(Object expected, Object newValue) {
        if (expected != null && expected != value) {
            return false;
        }
        setValue(newValue);
        return true;
    }
}
