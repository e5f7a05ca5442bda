package unnamed;

/** Stand-in for Compose runtime's MutableState under its renamed name: a value that can be read and set. */
public class MutableStateValue implements StateValue {
    private Object value;

    public MutableStateValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
