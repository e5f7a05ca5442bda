package unnamed;

/**
 * Stand-in for Compose statics merged under one name: rememberUpdatedState (p), mutableStateOf
 * (n), and Material's AutoMirrored.Outlined.VolumeUp icon (k).
 */
public final class ez4 {
    private ez4() {
    }

    /** rememberUpdatedState(value): a state kept in a slot that always holds the latest value. */
    public static MutableStateHolder p(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.EMPTY) {
            state = new MutableStateHolder(value);
            composer.updateRememberedValue(state);
        }
        ((MutableStateHolder) state).setValue(value);
        return (MutableStateHolder) state;
    }

    /** mutableStateOf(value). */
    public static MutableStateHolder n(Object value) {
        return new MutableStateHolder(value);
    }

    /** The icon as StateFactory.kt builds it once and keeps it (PreviewModifier). */
    public static ImageVector k() {
        return (ImageVector) StateFactoryKt.getPreviewModifier();
    }
}
