package unnamed;

/**
 * Text panel command: open a text edit session on the TEXT overlay overlayId (as its placeholder)
 * and bind it to ticket, so that later Seek and Read commands with that ticket reach the session.
 */
public final class TextCommand implements Command {
    public final String overlayId;
    public final long ticket;

    public TextCommand(String overlayId, long ticket) {
        this.overlayId = overlayId;
        this.ticket = ticket;
    }
}
