package unnamed;

/** Stand-in for Compose Material3's TextField: emits the field as a node with its value, then its label and, while empty, its placeholder. */
public final class TextFields {
    private TextFields() {
    }

    /**
     * TextField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, prefix,
     * singleLine, maxLines, minLines, visualTransformation, keyboardOptions, composer, changed).
     */
    public static void textField(String value, Callback1 onValueChange, UiModifier modifier, boolean enabled, Object readOnly,
            ComposableContent label, ComposableContent placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object keyboardOptions, Composer composer,
            int changed) {
        ModifierChain base = modifier != null ? (ModifierChain) modifier : EmptyModifier.INSTANCE;
        composer.nodes.add(base.then(new ModifierChain.Element("textField", value, enabled, singleLine, onValueChange)));
        if (label != null) {
            label.invoke(composer, 0);
        }
        if (placeholder != null && value.isEmpty()) {
            placeholder.invoke(composer, 0);
        }
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, ..., cursorBrush, decorationBox, composer, changed):
     * emits the field as a node with its value, style and callback, inside its decoration box.
     */
    public static void basicTextField(TextFieldValue value, ActionHandler onValueChange, ModifierChain modifier, boolean readOnly,
            TextStyleWrapper textStyle, Object keyboardOptions, Object keyboardActions, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, SolidBrush cursorBrush, ContentSlot decorationBox, Composer composer,
            int changed) {
        ModifierChain base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        kotlin.jvm.functions.Function2<Object, Object, Object> inner = (c, f) -> {
            ((Composer) c).nodes.add(base.then(new ModifierChain.Element("basicTextField", value, textStyle, cursorBrush, onValueChange)));
            return kotlin.Unit.INSTANCE;
        };
        ((kotlin.jvm.functions.Function3) decorationBox.block).invoke(inner, composer, 0);
    }
}
