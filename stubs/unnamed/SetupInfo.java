package unnamed;

/** Stand-in for the pair of values a ConsumerBinding hands to a SetupReceiver (a library's setup event). */
public final class SetupInfo {
    public final Object first;
    public final Object second;

    public SetupInfo(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
