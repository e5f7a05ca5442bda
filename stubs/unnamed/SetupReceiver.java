package unnamed;

/** Stand-in for the listener of a library's setup event (ConsumerBinding.accept): the setup values, state, output and code. */
public interface SetupReceiver {
    void onSetup(Object first, Object second, StateSnapshot state, OutputTarget output, int code);
}
