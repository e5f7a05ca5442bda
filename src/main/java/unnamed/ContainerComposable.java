package unnamed;

public final class ContainerComposable implements Lambda2 {
    public final MutableStateHolder stateHolder;
    public final ViewModelHolder viewModelHolder;
    public final ClickHandler clickHandler;
    public final ContentSlot contentSlot;

    public ContainerComposable(MutableStateHolder stateHolder, ViewModelHolder viewModelHolder, ClickHandler clickHandler, ContentSlot contentSlot) {
        this.stateHolder = stateHolder;
        this.viewModelHolder = viewModelHolder;
        this.clickHandler = clickHandler;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ActionState composer = (ActionState) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Composition is skipped when the changed bits report no change, unless the composer asks
        // for execution anyway.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier taggedModifier = Modifiers.testTag(LayoutScope.INSTANCE, "Container");
            ValueProperty valueProperty = new ValueProperty(this.stateHolder, MutableStateHolder.class, "value", "getValue()Ljava/lang/Object;", 0);
            HolderChecks.verify(this.viewModelHolder);
            BoxAlignment alignment = UiConstants.center;
            // The test tag comes first in the chain, so it wraps the click and alignment element.
            UiModifier modifier = ComposeHelpers.then(taggedModifier, new ModifierElement(valueProperty, this.clickHandler, alignment, (byte) 16));
            LayoutPolicy policy = BoxHelpers.rememberBoxPolicy(UiConstants.topStart, true);
            int keyHash = ComposeHelpers.currentCompositeKeyHash(composer);
            LocalsMap locals = composer.currentLocals();
            UiModifier materializedModifier = Modifiers.materialize(composer, modifier);
            // startNode and endNode must stay paired. The node is created when inserting and
            // reused otherwise.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, policy);
            NodeUpdater.set(UiConstants.setLocals, composer, locals);
            NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant node updates.
            if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(UiConstants.setModifier, composer, materializedModifier);
            Integer zero = 0;
            // The content runs inside the node, after the modifier is set, with changed flags 0.
            this.contentSlot.invoke(composer, zero);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
