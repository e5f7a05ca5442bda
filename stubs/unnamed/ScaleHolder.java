package unnamed;

/** Stand-in for the Compose node state holding the content scale a LayoutAction draws its painter with. */
public class ScaleHolder {
    public Spec contentScale;
}
