package unnamed;

/** Stand-in for a renamed library's queued event carrying a text. */
public class TextEvent implements MessageEvent {
    public final String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
