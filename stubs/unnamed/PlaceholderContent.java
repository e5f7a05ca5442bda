package unnamed;

/** Stand-in for Material3's decorated text-field placeholder: a box faded by the placeholder alpha, holding the placeholder in its colour and style. */
public final class PlaceholderContent implements ComposableContent {
    public final AnimatedState alpha;
    public final long color;
    public final TextStyleSpec style;
    public final ComposableContent placeholder;

    public PlaceholderContent(AnimatedState alpha, long color, TextStyleSpec style, ComposableContent placeholder) {
        this.alpha = alpha;
        this.color = color;
        this.style = style;
        this.placeholder = placeholder;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        composer.startReusableNode();
        composer.createNode(ComposeNodeState.constructor);
        composer.apply(new ModifierChain.Element("alpha", alpha.getValue()), ComposeNodeFactory.setModifier);
        ComposeLambdas.renderText(color, style, placeholder, composer, 0);
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
