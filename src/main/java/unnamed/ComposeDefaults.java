/*
 * Shared inset and shape constants plus functions that follow one restart-group pattern. Each call
 * opens a group with a fixed key and folds each argument's change state into an int of three-bit
 * slots. It then either runs its body or skips to the group end. Finally it closes the group and,
 * when a restart scope comes back, stores a block holding the same arguments so the call can be
 * repeated later. Panel wraps its slots into one lambda and hands it to Dialog. Dialog reads a
 * DialogHost through DefaultShape and asks it to show the content.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final ClickHandler DefaultInsets = new ClickHandler(24.0f, 24.0f, 24.0f, 24.0f);
    public static final ClickHandler SmallInsets;
    public static final ClickHandler LargeInsets;
    public static final ShapeImpl DefaultShape;

    static {
        // The class initializer runs these in textual order, so DefaultShape is built only after
        // both corner insets exist.
        ModifierFactory.corner(16.0f);
        SmallInsets = ModifierFactory.corner(16.0f);
        LargeInsets = ModifierFactory.corner(24.0f);
        CornerSpec cornerSpec = new CornerSpec((byte) 1);
        DefaultShape = new ShapeImpl(cornerSpec, (byte) 0);
    }

    /**
     * Wraps the bar slots, colors and content into one lambda and lays it out with the given shape
     * and container color. Restarts rerun Surface with the original arguments.
     */
    public static final void Surface(ContentSlot content, ModifierChain modifier, SlotFunction topBar, SlotFunction bottomBar,
            VideoFrameProvider shape, long containerColor, long contentColor, long borderColor, long selectedGradient,
            long focusedOverlay, ActionState state, int param) {
        state.startRestartGroup(1378716401);
        // Each argument owns a three-bit slot: changed sets the higher bit and unchanged the
        // lower. For example, containerColor puts 1048576 if changed, else 524288. Unlike Panel,
        // these are ORed in without checking whether the caller already filled the slot.
        int flags = param | 0x30 | (state.changed(null) ? 256 : 128) | (state.changed(topBar) ? 2048 : 1024)
                | (state.changed(bottomBar) ? 16384 : 8192) | (state.changedInstance(shape) ? 131072 : 65536)
                | (state.changedLong(containerColor) ? 1048576 : 524288) | (state.changedFloat(0.0F) ? 8388608 : 4194304)
                | (state.changedLong(contentColor) ? 67108864 : 33554432)
                | (state.changedLong(borderColor) ? 536870912 : 268435456);
        // A second flag word holds the two remaining colors: selectedGradient in the 2/4 slot and
        // focusedOverlay in the 16/32 slot.
        int flags2 = (state.changedLong(selectedGradient) ? 4 : 2) | (state.changedLong(focusedOverlay) ? 32 : 16);
        ModifierChain chain;
        // Skipping is allowed only when bit 0 is clear, every slot holds its unchanged marker (2,
        // 16, 128, ... 0x10000000), and flags2 masked by 0x13 is exactly 18, meaning both extra
        // colors are unchanged. A single changed color flips its slot, so the mask no longer
        // matches and the body runs.
        if (state.shouldExecute(flags & 1, (flags & 0x12492493) != 0x12492492 || (flags2 & 0x13) != 18)) {
            ContentSlot contentBlock = ComposableLambdas.composableLambda(-652798794, new SurfaceContent(topBar, bottomBar, borderColor, selectedGradient, focusedOverlay, contentColor, content), state);
            int shifted = flags >> 12;
            LayoutScope scope = LayoutScope.INSTANCE;
            // Shifting by 12 moves the shape slot (bits 16-18) to bits 4-6 and the containerColor
            // slot (bits 19-21) to bits 7-9. Shifting by 9 moves the slot of the 0.0F float (bits
            // 22-24) into 0xe000, so the layout call sees those change states in its own slot
            // positions.
            SurfaceLayout.layout(scope, shape, containerColor, 0L, 0.0F, contentBlock, state, shifted & 0x380 | (shifted & 0x70 | 0xc00006) | flags >> 9 & 0xe000, 104);
            // The chain recorded for a restart depends on the branch: after running it is
            // LayoutScope.INSTANCE, after skipping it is the caller's modifier.
            chain = scope;
        } else {
            state.skipToGroupEnd();
            chain = modifier;
        }
        RestartScope scopeRef = state.endRestartGroup();
        if (scopeRef != null) {
            scopeRef.block = new SurfaceBlock(content, chain, topBar, bottomBar, shape, containerColor, contentColor, borderColor, selectedGradient, focusedOverlay, param);
        }
    }

    /**
     * Emits a layout node with a remembered position box, applies modifier, density, measure
     * policy and layout direction, then renders block inside the node before closing it.
     */
    public static final void Header(ContentSlot block, ActionState state, int p) {
        state.startRestartGroup(-917637668);
        if (state.shouldExecute(p & 1, (p & 0x93) != 146)) {
            // The PositionBox is created only on the first pass, when the slot still holds
            // ComposerSentinels.EMPTY. Later passes reuse the remembered instance.
            Object positioned = state.rememberedValue();
            if (positioned == ComposerSentinels.EMPTY) {
                positioned = new PositionBox((byte) 7);
                state.updateRememberedValue(positioned);
            }
            LayoutPosition pos = (LayoutPosition) positioned;
            int hash = ComposeUiHelper.compositeKeyHash(state);
            LocalsMap locals = state.currentCompositionLocalMap();
            ModifierChain rawModifier = ModifierFactory.materializeChain(state, LayoutScope.INSTANCE);
            ComposeGlyphRange.tracing.getClass();
            state.endDefaults();
            // On first insertion the node is created through SetNode. On recomposition the
            // existing node's group is skipped, and only the slot updates below are re-applied.
            if (state.inserting) {
                state.apply(ComposeNodeState.SetNode);
            } else {
                state.skipCurrentGroup();
            }
            AudioUtilsKt.updateSlot(BitmapDecoder.SetModifier, state, pos);
            AudioUtilsKt.updateSlot(BitmapDecoder.SetDensity, state, locals);
            NodeSetter measurePolicy = BitmapDecoder.SetMeasurePolicy;
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value, so an unchanged hash costs no node update.
            if (state.inserting || !Checks.equal(state.rememberedValue(), hash)) {
                ComposeInsertor.insertNode(hash, state, hash, measurePolicy);
            }
            AudioUtilsKt.updateSlot(BitmapDecoder.SetLayoutDirection, state, rawModifier);
            // The 6 passed to block marks its own parameter slot as already known to the callee.
            block.render(state, 6);
            state.endNode(true);
        } else {
            state.skipToGroupEnd();
        }
        // endRestartGroup must follow endNode so the group nesting closes in the order it was
        // opened.
        RestartScope scopeRef = state.endRestartGroup();
        if (scopeRef != null) {
            scopeRef.block = new HeaderBlock(block, p, (byte) 0);
        }
    }

    /**
     * Gathers the dialog's slots and colors into a single lambda and passes it with onDismiss,
     * modifier and shape to Dialog.
     */
    public static final void Panel(Action onDismiss, ContentSlot content, ModifierChain modifier, SlotFunction header, SlotFunction footer, SlotFunction panel, VideoFrameProvider dismissButton, long dismissContainerColor, long containerColor, long contentColor, long borderColor, DialogOptions shape, ActionState state, int param1, int param2) {
        state.startRestartGroup(-867616355);
        // A slot is computed only when the caller left it zero. For example, if param1 already has
        // bits in 0x6, onDismiss is not checked again and those bits pass through unchanged.
        int flags1 = (param1 & 6) == 0 ? (state.changed(onDismiss) ? 4 : 2) | param1 : param1;
        flags1 = (param1 & 0x30) == 0 ? flags1 | (state.changed(content) ? 32 : 16) : flags1;
        flags1 = (param1 & 0x180) == 0 ? flags1 | (state.changedInstance(modifier) ? 256 : 128) : flags1;
        flags1 = (param1 & 0xc00) == 0 ? flags1 | (state.changed(header) ? 2048 : 1024) : flags1;
        flags1 = (param1 & 0x6000) == 0 ? flags1 | (state.changed(null) ? 16384 : 8192) : flags1;
        flags1 = (param1 & 0x30000) == 0 ? flags1 | (state.changed(footer) ? 131072 : 65536) : flags1;
        flags1 = (param1 & 0x180000) == 0 ? flags1 | (state.changed(panel) ? 1048576 : 524288) : flags1;
        flags1 = (param1 & 0xc00000) == 0 ? flags1 | (state.changedInstance(dismissButton) ? 8388608 : 4194304) : flags1;
        flags1 = (param1 & 0x6000000) == 0 ? flags1 | (state.changedLong(dismissContainerColor) ? 67108864 : 33554432) : flags1;
        flags1 = (param1 & 0x30000000) == 0 ? flags1 | (state.changedLong(containerColor) ? 536870912 : 268435456) : flags1;

        // The second word continues the same slot layout for contentColor, borderColor, the 0.0F
        // float and shape.
        int flags2 = (param2 & 6) == 0 ? param2 | (state.changedLong(contentColor) ? 4 : 2) : param2;
        flags2 = (param2 & 0x30) == 0 ? flags2 | (state.changedLong(borderColor) ? 32 : 16) : flags2;
        flags2 = (param2 & 0x180) == 0 ? flags2 | (state.changedFloat(0.0F) ? 256 : 128) : flags2;
        flags2 = (param2 & 0xc00) == 0 ? flags2 | (state.changedInstance(shape) ? 2048 : 1024) : flags2;
        // Uses the same skip test as Surface, with flags2 compared to 1170 (0x492), the unchanged
        // markers for its four slots.
        if (state.shouldExecute(flags1 & 1, (flags1 & 0x12492493) != 0x12492492 || (flags2 & 0x493) != 1170)) {
            // flags1 & 0xe keeps the onDismiss slot. flags1 >> 3 & 0x70 moves modifier from bits
            // 7-9 to Dialog's bits 4-6, and flags2 >> 3 & 0x380 moves shape from bits 10-12 to
            // bits 7-9. The constant 0xc00 fills Dialog's content slot, so Dialog does not call
            // changed on the freshly made lambda.
            Dialog(onDismiss, modifier, shape, ComposableLambdas.composableLambda(527420759, new PanelContent(footer, panel, dismissButton, dismissContainerColor, containerColor, contentColor, borderColor, header, content), state), state, flags1 & 0xe | 0xc00 | flags1 >> 3 & 0x70 | flags2 >> 3 & 0x380);
        } else {
            state.skipToGroupEnd();
        }
        RestartScope scopeRef = state.endRestartGroup();
        if (scopeRef != null) {
            scopeRef.block = new PanelBlock(onDismiss, content, modifier, header, footer, panel, dismissButton, dismissContainerColor, containerColor, contentColor, borderColor, shape, param1, param2);
        }
    }

    /**
     * Shows the content in a dialog through the DialogHost found under DefaultShape, building a
     * DialogContent from onDismiss, modifier, shape and content.
     */
    public static final void Dialog(Action onDismiss, ModifierChain modifier, DialogOptions shape, ContentSlot content, ActionState state, int param) {
        state.startRestartGroup(24925658);
        int flags = (param & 6) == 0 ? (state.changed(onDismiss) ? 4 : 2) | param : param;
        flags = (param & 0x30) == 0 ? flags | (state.changedInstance(modifier) ? 32 : 16) : flags;
        flags = (param & 0x180) == 0 ? flags | (state.changedInstance(shape) ? 256 : 128) : flags;
        flags = (param & 0xc00) == 0 ? flags | (state.changed(content) ? 2048 : 1024) : flags;
        // Runs when bit 0 is set or any of the four slots masked by 0x493 differs from its
        // unchanged pattern 1170.
        if (state.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            DialogContent contentType = new DialogContent((byte) 9, onDismiss, modifier, shape, content, false);

            // The value read through DefaultShape is cast to DialogHost, so whatever is provided
            // under that key must be a DialogHost or the cast throws.
            DialogHost dialogHost = (DialogHost) state.consume(DefaultShape);
            dialogHost.show(contentType, state, 0);
        } else {
            state.skipToGroupEnd();
        }
        // The restart block captures the raw param, not the computed flags, so a rerun recomputes
        // each slot itself.
        RestartScope scopeRef = state.endRestartGroup();
        if (scopeRef != null) {
            scopeRef.block = new DialogBlock(onDismiss, modifier, shape, content, param, (byte) 0);
        }
    }
}
