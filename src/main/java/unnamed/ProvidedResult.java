package unnamed;

/** What a ResultProvider gives for a media group and period; callers name only the type. */
public interface ProvidedResult {
}
