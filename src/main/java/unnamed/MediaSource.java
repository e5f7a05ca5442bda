package unnamed;

/**
 * Opening a stream and reading its position both take a PointerEvent.
 */
public interface MediaSource {
    Region openStream(PointerEvent context);

    long calculatePosition(PointerEvent context);

    PopupMetadata getMetadata();
}
