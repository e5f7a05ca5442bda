package unnamed;

/** Stand-in for a Compose request under its renamed name (ex): b completes when the request is answered. */
public final class ex {
    public final AwaitableSignal b = new AwaitableSignal();
}
