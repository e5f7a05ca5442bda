package unnamed;

/** Stand-in for Compose UI's autofill value type: something that may carry text. */
public interface TextSource {
}
