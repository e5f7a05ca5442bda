package unnamed;

/** The value that marks a finished step whose own result is void. */
public final class DoneSignal {
    public static final DoneSignal VALUE = new DoneSignal();

    private DoneSignal() {
    }
}
