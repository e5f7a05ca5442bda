package unnamed;

/** Stand-in for a library value: a preview frame. */
public class PreviewFrame {
}
