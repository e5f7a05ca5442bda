package unnamed;

/** Stand-in for Compose runtime's rememberComposableLambda and Material3's ProvideContentColorTextStyle under one renamed name. */
public final class ComposeLambdas implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    /** Material3's LocalTextStyle: the text style content is composed with. */
    public static final CompositionKey localTextStyle = new CompositionKey("LocalTextStyle");

    private ComposeLambdas() {
    }

    /** Which merged lambda this is: 15 is the waveform canvas's onDraw, which draws nothing itself (its drawBehind modifier draws the bars). */
    public byte kind;

    public ComposeLambdas(byte kind) {
        this.kind = kind;
    }

    /** Runs the lambda on its receiver (kind 15: a DrawScope). */
    @Override
    public kotlin.Unit invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }

    /** rememberComposableLambda(key, tracked = true, block): the block as a composable lambda, remembered in the composition. */
    public static ContentSlot rememberLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new ContentSlot(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        return (ContentSlot) remembered;
    }

    /**
     * ProvideContentColorTextStyle(contentColor, textStyle, content): content is composed with the
     * content colour provided and with textStyle merged over the current text style.
     */
    public static void renderText(long contentColor, TextStyleSpec textStyle, ComposableContent content, Composer composer, int changed) {
        Object current = composer.localMap.values.get(localTextStyle);
        TextStyleSpec merged = textStyle;
        if (current instanceof TextStyleSpec && textStyle != null) {
            TextStyleSpec base = (TextStyleSpec) current;
            merged = new TextStyleSpec(textStyle.color == ColorValue.UNSPECIFIED ? base.color : textStyle.color,
                    textStyle.fontSize == 0L ? base.fontSize : textStyle.fontSize);
        } else if (textStyle == null) {
            merged = (TextStyleSpec) current;
        }
        TextStyleSpec style = merged;
        MathUtil.render(IconTints.INSTANCE.tint(new ColorValue(contentColor)),
                (ComposableContent) (c, flags) -> {
                    MathUtil.render(localTextStyle.provides(style), content, (Composer) c, 0);
                    return kotlin.Unit.INSTANCE;
                },
                composer, 0);
    }
}
