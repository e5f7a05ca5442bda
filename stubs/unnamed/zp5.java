package unnamed;

/** Stand-in for Compose foundation's TextFieldScrollerPosition under its renamed name: how far the field's content is scrolled. */
public class zp5 {
    public float offset;
    public float maximum;

    /** Keeps the offset within what the content wider than the viewport allows. */
    public void update(int viewportSize, int contentSize) {
        maximum = Math.max(0, contentSize - viewportSize);
        offset = Math.max(0f, Math.min(offset, maximum));
    }
}
