package unnamed;

/** Stand-in for Compose foundation's Image(bitmap, contentDescription): emits an image node, with its semantics, for the composer stand-in to record. */
public final class ImageComposables {
    private ImageComposables() {
    }

    /** Image(bitmap, contentDescription). */
    public static void image(BitmapImage bitmap, String contentDescription, Composer composer) {
        composer.nodes.add(EmptyModifier.INSTANCE.then(new ModifierChain.Element("image", bitmap, contentDescription)));
    }
}
