package unnamed;

/**
 * Stand-in for Material3's Button: a node holding the click action, enabled flag, shape and colours,
 * with the content composed inside in the content colour. Bits of defaults mark arguments left to their
 * defaults (2 enabled, 3 shape, 4 colors).
 */
public final class ButtonComposables {
    private ButtonComposables() {
    }

    public static void button(Action onClick, ModifierChain modifier, boolean enabled, ClickHandler shape, ButtonColorSet colors,
            Object elevation, Object border, Object contentPadding, FlowCollector2 content, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        ClickHandler buttonShape = (defaults & 8) != 0 || shape == null ? ButtonStyles.defaultShape : shape;
        ButtonColorSet buttonColors = (defaults & 16) != 0 || colors == null
                ? ButtonStyles.colorsFor((ThemeColors) composer.consume(ThemeColorLocals.localColors)) : colors;
        composer.startReusableNode();
        composer.createNode(ComposeNodeState.constructor);
        composer.apply(new ModifierChain.Element("button", onClick, isEnabled, buttonShape, buttonColors), ComposeNodeFactory.setModifier);
        long contentColor = isEnabled ? buttonColors.contentColor : buttonColors.disabledContentColor;
        MathUtil.render(IconTints.INSTANCE.tint(new ColorValue(contentColor)),
                (c, flags) -> content.invoke(LayoutScope.INSTANCE, c, 6), composer, 0);
        composer.end(true);
    }
}
