package unnamed;

/** Stand-in for Material3's outlined text-field container slot: a box whose outline is cut out around the label's size, holding the container. */
public final class ContainerContent implements ComposableContent {
    public final MutableStateValue labelSize;
    public final ViewModelHolder labelPosition;
    public final ClickHandler shape;
    public final ContentSlot container;

    public ContainerContent(MutableStateValue labelSize, ViewModelHolder labelPosition, ClickHandler shape, ContentSlot container) {
        this.labelSize = labelSize;
        this.labelPosition = labelPosition;
        this.shape = shape;
        this.container = container;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        composer.startReusableNode();
        composer.createNode(ComposeNodeState.constructor);
        composer.apply(new ModifierChain.Element("outlineCutout", labelSize, labelPosition, shape), ComposeNodeFactory.setModifier);
        container.invoke(composer, 0);
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
