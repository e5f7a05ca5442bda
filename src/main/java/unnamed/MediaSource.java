package unnamed;

/**
 * Opening a stream and reading its position both take a SourceRequest.
 */
public interface MediaSource {
    StreamHandle openStream(SourceRequest context);

    long readPosition(SourceRequest context);

    SourceMetadata getMetadata();
}
