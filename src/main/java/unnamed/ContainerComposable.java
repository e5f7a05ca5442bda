/*
 * Compose content lambda that emits one layout node tagged "Container". The node's modifier reads
 * stateHolder's value through a property reference and passes clickHandler with center alignment
 * to ModifierElement16. contentSlot then runs as the node's children.
 */
package unnamed;

public final class ContainerComposable implements ComposableContent {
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
        // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2; when it
        // returns false, skipToGroupEnd keeps the previous output and nothing below runs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierChain taggedModifier = Modifiers.testTag(LayoutScope.INSTANCE, "Container");
            ValueProperty valueProperty = new ValueProperty(this.stateHolder, MutableStateHolder.class, "value", "getValue()Ljava/lang/Object;", 0);
            Checks.verify(this.viewModelHolder);
            BoxAlignment alignment = UiConstants.center;
            ModifierChain modifier = taggedModifier.then(new ModifierElement16(valueProperty, this.clickHandler, alignment));
            ComposeApplier policy = RememberFactory.resolveSpec(UiConstants.topStart, true);
            int keyHash = ComposeUiHelper.currentCompositeKeyHash(composer);
            CompositionLocalMap locals = composer.currentLocals();
            ModifierChain materializedModifier = ModifierFactory.materialize(composer, modifier);
            composer.startNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are set again.
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, policy);
            NodeUpdater.set(UiConstants.setLocals, composer, locals);
            NodeUpdater setKeyHash = UiConstants.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs, so
            // a recomposition that leaves it unchanged skips the write.
            if (composer.inserting || !ObjectUtils2.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeInsertor.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(UiConstants.setModifier, composer, materializedModifier);
            Integer zero = 0;
            // The children run between startNode and endNode with changed flags 0, so they attach
            // under this node.
            this.contentSlot.invoke(composer, zero);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
