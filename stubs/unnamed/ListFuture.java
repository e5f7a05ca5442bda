package unnamed;

/** Stand-in for a renamed concurrent-futures list future: the completer attached to it, set once. */
public class ListFuture {
    public FutureCompleter completer;
}
