/*
 * Keeps every argument of one VideoEditorUtils.TextField call, together with the caller's change
 * flags, so that the composer can run that exact call again when it has to. invoke passes the
 * stored values back in their original order and ignores the flags the composer hands it.
 */
package unnamed;

/** The restart block of VideoEditorUtils.TextField: composes it again with the same arguments and the caller's change flags. */
public final class TextFieldImpl2 implements Callback2 {
    private final CharSequence value;
    private final ComposableContent textContent;
    private final ViewModelHolder labelPosition;
    private final FlowCollector2 label;
    private final ComposableContent placeholder;
    private final ComposableContent suffix;
    private final boolean singleLine;
    private final boolean enabled;
    private final Holder interactionSource;
    private final ClickHandler shape;
    private final FieldColors colors;
    private final ContentSlot container;
    /**
     * The caller's flags for the first and the later parameters of TextField. The call has too
     * many parameters for a single int to carry all their flags.
     */
    private final int changed;
    private final int changed1;

    public TextFieldImpl2(CharSequence value, ComposableContent textContent, ViewModelHolder labelPosition, FlowCollector2 label,
            ComposableContent placeholder, ComposableContent suffix, boolean singleLine, boolean enabled, Holder interactionSource,
            ClickHandler shape, FieldColors colors, ContentSlot container, int changed, int changed1) {
        this.value = value;
        this.textContent = textContent;
        this.labelPosition = labelPosition;
        this.label = label;
        this.placeholder = placeholder;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The flags argument is not read; only the stored flags are used.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets bit 0, which forces the call to recompose rather than skip. changed1
        // keeps its bits. updateChangedFlags adjusts both values before they are passed on.
        VideoEditorUtils.TextField(value, textContent, labelPosition, label, placeholder, suffix, singleLine, enabled, interactionSource,
                shape, colors, container, (ActionState) composer, CoroutineUtils2.updateChangedFlags(changed | 1),
                CoroutineUtils2.updateChangedFlags(changed1));
        return UnitValue.INSTANCE;
    }
}
