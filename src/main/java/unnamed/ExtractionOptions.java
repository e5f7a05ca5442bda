package unnamed;

/** The options of a video thumbnail extraction (MediaUtils3.startExtraction); the extraction reads none of them yet. */
public final class ExtractionOptions {
}
