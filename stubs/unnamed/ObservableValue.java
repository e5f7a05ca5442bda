package unnamed;

/**
 * Stand-in for lifecycle's LiveData as its posted-value runnable reads it (TaskRunner kind 10): a
 * value posted from any thread waits in pendingValue, under lock, until set on the main thread.
 */
public class ObservableValue {
    public static final Object NOT_SET = new Object();

    public final Object lock = new Object();
    public Object pendingValue = NOT_SET;
    public Object value = NOT_SET;

    public void setValue(Object value) {
        this.value = value;
    }

    /** The value set last, or NOT_SET. */
    public Object getValue() {
        return value;
    }
}
