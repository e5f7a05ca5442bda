package unnamed;

/** Stand-in for a library preview's options when a surface view is bound. */
public class PreviewOptions {
}
