package unnamed;

/**
 * Dialog contents merged under one name, by kind: 1 the audio delete confirmation's dismiss button
 * ("取消"), which clears the pending track id and so closes the confirmation.
 */
public final class db implements ComposableContent {
    public final MutableStateHolder holder;
    public final byte kind;

    public db(MutableStateHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 1:
                Buttons.textButton(new ve(holder, (byte) 13), null, true, null, null, null,
                        (c, flags) -> {
                            Dialog2.text("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                            return kotlin.Unit.INSTANCE;
                        }, (Composer) composer, 0, 510);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("db kind " + kind + " is not written yet");
        }
    }
}
