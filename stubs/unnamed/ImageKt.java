package unnamed;

/** Stand-in for Compose foundation's Image(bitmap, contentDescription, modifier, alignment, contentScale, ...): emits an image node for the composer stand-in to record. */
public final class ImageKt {
    private ImageKt() {
    }

    /** Image(bitmap, contentDescription, modifier, contentScale); defaults marks the defaulted arguments as Kotlin's $default does. */
    public static void image(BitmapWrapper bitmap, String contentDescription, ModifierChain modifier, ContentScale contentScale,
            Composer composer, int changed, int defaults) {
        composer.nodes.add(modifier.then(new ModifierChain.Element("image", bitmap, contentDescription, contentScale)));
    }
}
