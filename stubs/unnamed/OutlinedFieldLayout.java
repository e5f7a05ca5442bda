package unnamed;

/**
 * Stand-in for Material3's OutlinedTextFieldLayout: one layout node whose policy keeps the
 * layout inputs, with the container, the text field and each given slot composed inside it.
 */
public final class OutlinedFieldLayout {
    private OutlinedFieldLayout() {
    }

    public static void layout(ComposableContent textField, ContentSlot placeholder, ContentSlot label, ContentSlot suffix,
            ComposableContent leading, ComposableContent trailing, ComposableContent prefix, boolean singleLine,
            ViewModelHolder labelPosition, ProgressProvider labelProgress, ValueCallback onLabelMeasured, ContentSlot container,
            ComposableContent supporting, Object paddingValues, Composer composer, int changed, int changed1) {
        composer.startReusableNode();
        composer.createNode(ComposeNodeState.constructor);
        composer.apply(new Object[] {singleLine, labelPosition, labelProgress, onLabelMeasured, paddingValues},
                ComposeNodeFactory.setMeasurePolicy);
        container.invoke(composer, 0);
        // Each slot is run bare, without the layout-id boxes Material3 wraps it in, and changed
        // and changed1 are not read.
        for (ComposableContent slot : new ComposableContent[] {leading, trailing, prefix, suffix, placeholder, label}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        textField.invoke(composer, 0);
        if (supporting != null) {
            supporting.invoke(composer, 0);
        }
        composer.end(true);
    }
}
