package unnamed;

/** An action on the colour edit with id editId (ignored when another edit is open). */
public final class ColorEditUpdate implements ColorEditEvent {
    public final long editId;
    public final ColorEditAction action;

    public ColorEditUpdate(long editId, ColorEditAction action) {
        this.editId = editId;
        this.action = action;
    }
}
