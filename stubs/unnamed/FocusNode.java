package unnamed;

/** Stand-in for a Compose focus target that can be asked for focus; it records that it was asked. */
public class FocusNode implements Focusable {
    public boolean focusRequested;

    public void requestFocus() {
        this.focusRequested = true;
    }
}
