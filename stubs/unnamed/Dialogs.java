package unnamed;

/** Stand-in for Compose Material3's AlertDialog and Compose UI's RectangleShape. */
public final class Dialogs {
    public static final Object RECT_SHAPE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private Dialogs() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, properties, composer,
     * changed): composes its title, text and buttons in that order.
     */
    public static void alertDialog(Action onDismissRequest, ComposableContent confirmButton, ModifierChain modifier,
            ComposableContent dismissButton, ComposableContent title, ComposableContent text, Object shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, Object properties, Composer composer, int changed) {
        composer.nodes.add(new ModifierChain.Element("alertDialog", onDismissRequest));
        for (ComposableContent part : new ComposableContent[] {title, text, dismissButton, confirmButton}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
    }
}
