package unnamed;

/** Stand-in for Compose UI's text toolbar session under its renamed name (se): open until its action mode ends (close); a is what the showing coroutine waits on. */
public final class se implements Signal {
    public final AwaitableSignal a = new AwaitableSignal();

    @Override
    public void close() {
        a.complete();
    }
}
