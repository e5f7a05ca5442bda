package unnamed;

/**
 * Stand-in for the outside library's request transport behind DispatchTask kind 6: sends a list of
 * elements to a host and path, and tells the callback the outcome.
 */
public interface Transport {
    void send(RegularImmutableList elements, String host, String path, ResultCallback callback);
}
