package unnamed;

/** Stand-in for Compose runtime's snapshot MutableState: one observable value. */
public class MutableStateFlag {
    private Object value;

    public MutableStateFlag(Object value) {
        this.value = value;
    }

    /** mutableStateOf(value, policy): this stand-in keeps one value, so the policy (a SnapshotMutationPolicy) is not used. */
    public MutableStateFlag(Object value, Object policy) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
