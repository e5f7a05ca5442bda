package unnamed;

/** Stand-in for Compose's CommitTextCommand: inserts text, the cursor ending newCursorPosition after it. */
public final class CommitText {
    public final String text;
    public final int newCursorPosition;

    public CommitText(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
