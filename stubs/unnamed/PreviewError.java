package unnamed;

/** Stand-in for a library value: a preview error. */
public class PreviewError {
}
