package unnamed;

/** Stand-in for Compose UI's draw block (DrawScope.() -> Unit) that a graphics layer records. */
public interface DrawBlock {
}
