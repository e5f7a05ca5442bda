/*
 * Draws the clip editing toolbar and holds several unrelated static helpers. drawActionRow builds
 * six EditorSubAction entries from its flags and callbacks and hands them to drawActionList, which
 * emits a scrollable row of icon-and-label columns. It also shows a delete dialog driven by a
 * saveable boolean state. Both drawing methods follow the same composer protocol: open a restart
 * group, compute dirty bits, run or skip the body, then close the group and attach an updater to
 * the returned scope. The remaining helpers block on a Future, pick a serialization wrapper, build
 * an RGB scale matrix and copy a ClipState for a style variant.
 */
package unnamed;

import android.opengl.Matrix;

import androidx.compose.ui.Alignment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class EditActions {

    public static ImageVector speedIcon;

    public static final void drawActionRow(
            final boolean enabled, final boolean splitEnabled, final boolean deleteEnabled, final boolean locked,
            final Action onBack, final Action onSplit,
            final Action onSpeed, final Action onCopy,
            final Action onReplace, final Action onDelete,
            final ActionState composer, final int changed) {
        composer.startRestartGroup(256514531);
        // Each parameter owns a three-bit slot in dirty, where the upper of its two flags marks a
        // changed value and the lower an unchanged one. For example, enabled uses 4 or 2 and
        // splitEnabled uses 32 or 16. Bits the caller already set in changed are kept by the OR.
        int dirty = changed | (composer.changedBoolean(enabled) ? 4 : 2) | (composer.changedBoolean(splitEnabled) ? 32 : 16)
                | (composer.changedBoolean(deleteEnabled) ? 256 : 128) | (composer.changedBoolean(locked) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192) | (composer.changedInstance(onSplit) ? 131072 : 65536)
                | (composer.changedInstance(onSpeed) ? 1048576 : 524288)
                | (composer.changedInstance(onCopy) ? 8388608 : 4194304);
        // onReplace and onDelete are compared only when the caller left their slots empty;
        // otherwise the caller's bits for them stand as given.
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onReplace) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 536870912 : 268435456;
        }
        // 0x12492493 picks bit 0 plus the unchanged flag of every slot. The second argument is
        // therefore false only when bit 0 is clear and all ten parameters are flagged unchanged,
        // and in that case the body is skipped.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // rememberedValue returns the ComposerSentinels.empty marker while nothing is stored
            // in this slot, so the dialog state factory is created once and reused on later
            // passes.
            Object stateFactory = composer.rememberedValue();
            EmptySlot emptySlot = ComposerSentinels.empty;
            if (stateFactory == emptySlot) {
                stateFactory = new ByteHolder((byte) 22);
                composer.updateRememberedValue(stateFactory);
            }
            // Whether the delete confirmation dialog is shown
            MutableStateHolder showDeleteDialog = (MutableStateHolder) Logger3.rememberSaveable(new Object[0], (Action) stateFactory, composer);
            // Back depends only on enabled, so it stays usable while the clip is locked.
            EditorSubAction backAction = new EditorSubAction(LerpUtil.getArrowBackIcon(), "返回", enabled, onBack, false, 48);
            ImageVector splitIcon = ArraySearch.getSplitIcon();
            // Split also needs splitEnabled. For example, enabled=true, locked=false and
            // splitEnabled=false leave split disabled while speed, copy and replace stay enabled.
            boolean canSplit = enabled && !locked && splitEnabled;
            EditorSubAction splitAction = new EditorSubAction(splitIcon, "分割", canSplit, onSplit, false, 48);
            ImageVector outlinedSpeed = CameraSupport.outlinedSpeed;
            // The speed icon is built on first need from two filled paths in a 24 by 24 viewport
            // and cached in CameraSupport.outlinedSpeed, so later compositions skip the path
            // construction.
            if (outlinedSpeed == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = ColorDefaults.defaultFillType;
                long color = ColorValues.defaultColor;
                SolidBrush brush = new SolidBrush(color);
                ArrayList path = new ArrayList(32);
                path.add(new PathMove(20.38f, 8.57f));
                path.add(new PathRelativeLine(-1.23f, 1.85f));
                path.add(new PathRelativeArc(8.0f, 8.0f, 0.0f, false, true, -0.22f, 7.58f));
                path.add(new PathHorizontal(5.07f));
                path.add(new PathArc(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f));
                path.add(new PathRelativeLine(1.85f, -1.23f));
                path.add(new PathArc(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f));
                path.add(new PathRelativeArc(2.0f, 2.0f, 0.0f, false, false, 1.72f, 1.0f));
                path.add(new PathRelativeHorizontal(13.85f));
                path.add(new PathRelativeArc(2.0f, 2.0f, 0.0f, false, false, 1.74f, -1.0f));
                path.add(new PathRelativeArc(10.0f, 10.0f, 0.0f, false, false, -0.27f, -10.44f));
                path.add(PathClose.INSTANCE);
                ImageVectorBuilder.addPath(builder, path, brush);
                SolidBrush brush2 = new SolidBrush(color);
                ArrayList path2 = new ArrayList(32);
                path2.add(new PathMove(10.59f, 15.41f));
                path2.add(new PathRelativeArc(2.0f, 2.0f, 0.0f, false, false, 2.83f, 0.0f));
                path2.add(new PathRelativeLine(5.66f, -8.49f));
                path2.add(new PathRelativeLine(-8.49f, 5.66f));
                path2.add(new PathRelativeArc(2.0f, 2.0f, 0.0f, false, false, 0.0f, 2.83f));
                path2.add(PathClose.INSTANCE);
                ImageVectorBuilder.addPath(builder, path2, brush2);
                outlinedSpeed = builder.build();
                CameraSupport.outlinedSpeed = outlinedSpeed;
            }
            EditorSubAction speedAction = new EditorSubAction(outlinedSpeed, "变速", enabled && !locked, onSpeed, false, 48);
            EditorSubAction copyAction = new EditorSubAction(CopyIcons.copy(), "复制", enabled && !locked, onCopy, false, 48);
            EditorSubAction replaceAction = new EditorSubAction(zz4.g(), "替换", enabled && !locked, onReplace, false, 48);
            ImageVector deleteIcon = Coroutines.deleteIcon();
            // Delete has the same gate as split, with deleteEnabled in place of splitEnabled.
            boolean canDelete = enabled && !locked && deleteEnabled;
            // The click handler is rebuilt when composer.changed reports a different dialog state
            // holder or nothing is stored yet. It wraps showDeleteDialog rather than onDelete, and
            // onDelete reaches only the dialog's content below.
            boolean stateChanged = composer.changed(showDeleteDialog);
            Object onDeleteClick = composer.rememberedValue();
            if (stateChanged || onDeleteClick == emptySlot) {
                onDeleteClick = new SlotHandler(showDeleteDialog, (byte) 29);
                composer.updateRememberedValue(onDeleteClick);
            }
            EditorSubAction deleteAction = new EditorSubAction(deleteIcon, "删除", canDelete, (Action) onDeleteClick, false, 16);
            // The list order is the on-screen order: back, split, speed, copy, replace, delete.
            drawActionList(DelayUtils.listOf(new EditorSubAction[] {backAction, splitAction, speedAction, copyAction, replaceAction, deleteAction}), composer, 0);
            if ((Boolean) showDeleteDialog.getValue()) {
                // The two branches open replace groups with different keys, so the composer can
                // tell the dialog-shown structure from the hidden one. Each open is paired with
                // end(false).
                composer.startReplaceGroup(1697364180);
                boolean dialogChanged = composer.changed(showDeleteDialog);
                Object onDismiss = composer.rememberedValue();
                if (dialogChanged || onDismiss == emptySlot) {
                    onDismiss = new StateHandler(showDeleteDialog, (byte) 0);
                    composer.updateRememberedValue(onDismiss);
                }
                // The first content builder receives onDelete together with the dialog state,
                // while the second receives only the state.
                tl3.a(
                        (Action) onDismiss,
                        ComposableLambdas.create(240308534, new ContentBuilder(showDeleteDialog, onDelete, (byte) 20), composer),
                        null,
                        ComposableLambdas.create(-1535766540, new ContentBuilder(showDeleteDialog, null, (byte) 4), composer),
                        ComposeUiHelper.dialogIcon,
                        ComposeUiHelper.dialogTitle,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        null,
                        composer,
                        1772592);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1079128895);
                composer.end(false);
            }
        } else {
            // When nothing changed, emission is skipped and the previous output is kept.
            composer.skipToGroupEnd();
        }
        // A returned scope stores the ten arguments plus the caller's original changed bits, not
        // dirty, so the row can be redrawn with the same inputs.
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ActionRowUpdater(enabled, splitEnabled, deleteEnabled, locked, onBack, onSplit, onSpeed, onCopy, onReplace, onDelete, changed);
        }
    }

    /**
     * Every list element is cast to EditorSubAction in the loop, so the list must hold only those.
     * Each item becomes a clickable column of icon over label inside one full-width horizontal
     * row.
     */
    public static final void drawActionList(final List list, ActionState composer, final int changed) {
        NodeUpdater setModifier = ComposeNodeFactory.setModifier;
        NodeUpdater setKeyHash = ComposeNodeFactory.setKeyHash;
        NodeUpdater setLocalMap = ComposeNodeFactory.setLocalMap;
        NodeUpdater setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
        composer.startRestartGroup(-173204189);
        // Only the list is checked for changes. The body is skipped when bit 1 marks it unchanged
        // and bit 0 is clear.
        int dirty = changed | (composer.changed(list) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            LayoutScope base = LayoutScope.INSTANCE;
            ModifierChain fullWidth = ModifierUtils.fillWidth(base, 1.0f);
            // The semantics handler is created once per slot and reused, like the dialog state
            // factory in drawActionRow.
            Object semanticsHandler = composer.rememberedValue();
            if (semanticsHandler == ComposerSentinels.empty) {
                semanticsHandler = new TimelineEditHandler((byte) 8);
                composer.updateRememberedValue(semanticsHandler);
            }
            // Each call wraps the previous chain: semantics on the full-width base, then the fixed
            // TOOLBAR_HEIGHT, then horizontal scrolling with a remembered scroll state, then
            // horizontal padding.
            ModifierChain rowModifier = FlowCollectorHelper.paddingSymmetric(
                    Scrolling.horizontalScroll(ModifierUtils.withHeight(SemanticsModifiers.semantics(fullWidth, false, (ActionHandler) semanticsHandler), Colors.TOOLBAR_HEIGHT), Scrolling.rememberScrollState(composer), false),
                    Colors.horizontalPadding,
                    0.0f,
                    2);
            float spacing = Colors.smallSpacing;
            // The row puts smallSpacing between children and aligns them to its vertical centre.
            RowMeasure rowPolicy = RowPolicies.create(SpacedArrangements.centeredRow(spacing), Alignment.Companion.getCenterVertically(), composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localValues = composer.currentLocalMap();
            ModifierChain materialized = FlowCollectorHelper.materialize(composer, rowModifier);
            // Node protocol: startNode, then createNode on first insertion or useNode when reusing
            // the existing node, then push measure policy, locals, key hash and modifier, and
            // close with end(true). The same sequence repeats for every item column.
            composer.startNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AudioUtilsKt.updateSlot(setMeasurePolicy, composer, rowPolicy);
            AudioUtilsKt.updateSlot(setLocalMap, composer, localValues);
            AudioUtilsKt.updateSlot(setKeyHash, composer, Integer.valueOf(keyHash));
            AudioUtilsKt.setEmptyCompositionGroup(composer);
            AudioUtilsKt.updateSlot(setModifier, composer, materialized);
            composer.startReplaceGroup(-1686165836);
            for (EditorSubAction item : (List<EditorSubAction>) list) {
                boolean itemEnabled = item.enabled;
                String label = item.label;
                // Colour precedence runs disabled, then destructive, then selected. A disabled
                // destructive item still gets disabledColor, and an enabled, non-destructive,
                // unselected item gets textColor.
                long color = !itemEnabled ? Colors.disabledColor : item.destructive ? Colors.danger : item.selected ? Colors.accentColor : Colors.textColor;
                // Each item has the fixed width toolItemWidth and responds to clicks only while
                // enabled. The vertical padding wraps the clickable area.
                ModifierChain clickable = Clickables.clickable(ModifierUtils.withWidth(base, Colors.toolItemWidth), item.enabled, null, new ClickSpec(0), item.onClick, 10);
                float itemSpacing = Colors.smallSpacing;
                ModifierChain padded = FlowCollectorHelper.paddingSymmetric(clickable, 0.0f, itemSpacing, 1);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                ColumnMeasure columnPolicy = ColumnPolicies.create(SpacedArrangements.centeredColumn(itemSpacing), centerHorizontally, composer, 48);
                int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap itemLocalValues = composer.currentLocalMap();
                ModifierChain itemMaterialized = FlowCollectorHelper.materialize(composer, padded);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                AudioUtilsKt.updateSlot(setMeasurePolicy, composer, columnPolicy);
                AudioUtilsKt.updateSlot(setLocalMap, composer, itemLocalValues);
                AudioUtilsKt.updateSlot(setKeyHash, composer, Integer.valueOf(itemKeyHash));
                AudioUtilsKt.setEmptyCompositionGroup(composer);
                AudioUtilsKt.updateSlot(setModifier, composer, itemMaterialized);
                // Icon and label share the computed colour, so a disabled item is tinted as a
                // whole.
                Icon2.render(item.icon, label, ModifierUtils.withSize(base, Colors.toolIconSize), color, composer, 0, 0);
                Dialog2.drawText(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(LocalTheme.KEY)).labelStyle, composer, 0, 0, 131066);
                composer.end(true);
            }
            // These calls close the replace group around the loop and then the row node; their
            // order must mirror the opens.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // As in drawActionRow, the scope keeps the list and the caller's changed bits for
            // redrawing.
            updateScope.block = new DrawActionListUpdater(list, changed);
        }
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static final Object lookupValue(ValueStore valueStore, LookupKey lookupKey) {
        Object value = valueStore.entries.get(lookupKey);
        return value == null ? null : value;
    }

    /**
     * Blocks until the future finishes, calling get again after each interrupt instead of giving
     * up. It sets the thread's interrupt flag once before returning or rethrowing, so callers
     * still see the interrupt. ExecutionException and unchecked failures such as cancellation
     * propagate unchanged.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable t) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw t;
            }
        }
    }

    /**
     * Both wrapper types are tested before the Serializable check, so an already wrapped value is
     * returned as is and never wrapped twice.
     */
    public static nh4 wrapForSerialization(nh4 wrapper) {
        if (wrapper instanceof NonSerializableWrapper) {
            return wrapper;
        }
        if (wrapper instanceof SerializableWrapper) {
            return wrapper;
        }
        if (wrapper instanceof Serializable) {
            return new SerializableWrapper(wrapper);
        }
        return new NonSerializableWrapper(wrapper);
    }

    /**
     * Temperature and tint are divided by 100 and turned into per-channel scale factors. When both
     * are zero, null is returned, meaning no adjustment.
     */
    public static TintMatrix createTintMatrix(float temperature, float tint) {
        if (temperature == 0.0f && tint == 0.0f) {
            return null;
        }
        // Example: temperature 50 and tint -50 give warmth 0.09, magenta 0.06 and green 0, so red
        // is 1.15, green 1.0 and blue 0.97.
        float warmth = (temperature / 100.0f) * 0.18f;
        float magenta = (-tint) / 100.0f * 0.12f;
        // At most one of magenta and green is positive: negative tint raises red and blue, and
        // positive tint raises green.
        if (magenta < 0.0f) {
            magenta = 0.0f;
        }
        float green = tint / 100.0f * 0.12f;
        if (green < 0.0f) {
            green = 0.0f;
        }
        float redScale = warmth + 1.0f + magenta;
        // Clamping makes each following check pass for any finite input, but a NaN input slips
        // past the clamp and reaches the check as false.
        if (redScale < 0.0f) {
            redScale = 0.0f;
        }
        Requirements.check("Red scale needs to be non-negative.", 0.0f <= redScale);
        float greenScale = green + 1.0f;
        if (greenScale < 0.0f) {
            greenScale = 0.0f;
        }
        Requirements.check("Green scale needs to be non-negative.", 0.0f <= greenScale);
        // Blue reaches zero once warmth exceeds 1 plus magenta, for example temperature 600 with
        // tint 0.
        float blueScale = (1.0f - warmth) + magenta;
        if (blueScale < 0.0f) {
            blueScale = 0.0f;
        }
        Requirements.check("Blue scale needs to be non-negative.", 0.0f <= blueScale);
        float[] matrix = Coroutines.newIdentityMatrix();
        // Scaling the identity in place leaves red, green and blue on the diagonal, and the fourth
        // diagonal entry stays 1.
        Matrix.scaleM(matrix, 0, redScale, greenScale, blueScale);
        return new TintMatrix(matrix);
    }

    /**
     * TITLE passes 96 instead of 64 and sets the title flag, BACKGROUND passes a non-zero value in
     * place of 0, and OUTLINE sets its own flag. Any other variant gets 64, 0 and both flags
     * false.
     */
    public static final ClipState applyStyleVariant(ClipState state, StyleVariant variant) {
        StyleVariant titleVariant = StyleVariant.TITLE;
        boolean isTitle = variant == titleVariant;
        return ClipState.copy(state, null, 0L, 0L, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, variant == titleVariant ? 96 : 64, -1,
                variant == StyleVariant.BACKGROUND ? -1291845632 : 0, isTitle, null, variant == StyleVariant.OUTLINE, null, 331775);
    }
}
