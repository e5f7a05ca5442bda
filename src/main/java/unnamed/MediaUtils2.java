/*
 * Static helpers of several kinds sit together here: three composable UI functions (a song row, a
 * timeline ruler with labelled ticks, and a music search panel), set and filter-list utilities,
 * playback-speed time math, camera use-case checks, effect-frame merging, and reflection-based
 * trace checks. The three composable functions follow one protocol: open a restart group, fold
 * each argument's change state into a dirty bitmask, then either emit nodes or skip to the group
 * end, and finally store a restart block that replays the call with the original arguments.
 * isTracingEnabled caches its reflective lookup in the static fields below and reports failures
 * through logReflectionError, which relies on rethrow. The remaining helpers keep no state between
 * calls and work only from their arguments.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

/**
 * Declares only static members; there is no instance state.
 */
public abstract class MediaUtils2 {
    /**
     * Filled from Trace.TRACE_TAG_APP on the first pre-API-29 call of isTracingEnabled that
     * reaches the lookup, then passed to isTagEnabled on every later call.
     */
    public static long traceTagApp;
    /**
     * Reflective handle to Trace.isTagEnabled; stays null until a lookup succeeds, so a failing
     * lookup is retried on each call.
     */
    public static Method isTagEnabledMethod;
    public static Method traceBeginMethod;
    public static Method traceCounterMethod;
    public static Method traceEndMethod;

    /**
     * Emits one song row: a weighted column holding the title and an artist/duration line,
     * followed by an icon button that calls onClick and is enabled by the enabled flag.
     */
    public static final void MusicInfoItem(fb6 song, boolean enabled, Callback0 onClick, ActionState composer, int changed) {
        composer.startRestartGroup(837566523);
        // Each parameter gets its own bit pair: song reports 4 if changed else 2, enabled 32 or
        // 16, onClick 256 or 128; the caller's changed bits are OR-ed in first.
        int dirty = changed | (composer.changed(song) ? 4 : 2) | (composer.changedBoolean(enabled) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the three "unchanged" bits; the body is skipped only when it
        // equals 146, i.e. song, enabled and onClick all reported 2, 16 and 128 and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier fillWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            float horizontal = UiTokens.spacingMedium;
            float spacing = UiTokens.spacingSmall;
            // The row fills the width and is padded by the medium spacing horizontally and the
            // small spacing vertically; the same small spacing separates the row's children.
            UiModifier rowModifier = Modifiers.paddingHorizontalVertical(fillWidth, horizontal, spacing);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(
                    new SpacedArrangement(spacing, new ArrangementAlignment((byte) 2)), centerVertically, composer, 48);
            // The compound key hash at this point is stored on the node below so the emitted row
            // can be matched to its position on later passes.
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only its properties are reapplied.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodes.FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Setters run in a fixed order: measure policy, local map, key hash, then modifier;
            // applyKeyHash must follow the key-hash setter.
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            Updaters.set(setLocalMap, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
            Updaters.set(setKeyHash, composer, rowKey);
            Updaters.applyKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            Updaters.set(setModifier, composer, rowMaterialized);
            // Weight 1 with fill lets the text column take all width left after the button, which
            // keeps the button at the row's end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(SharedDefaults.arrangementTop, UiConstants.start,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = Modifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocals);
            // Same key-hash update as the row above, folded into one helper call for the nested
            // column.
            NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, columnMaterialized);
            TextComposables.text(song.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    ((Typography) composer.consume(ThemeLocals.typography)).titleStyle, composer, 0, 24960, 110590);
            String artist = song.artist;
            // Seconds become minutes and a zero-padded remainder; for example 125 gives 2 and 5,
            // formatted as "2:05".
            int duration = song.durationSeconds;
            // Artist and "m:ss" duration, joined by a middle dot; blank parts are left out
            Iterable parts = (Iterable) SharedDefaults.listOf(new String[]{artist,
                    duration <= 0 ? ""
                    : String.format("%d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(duration / 60), Integer.valueOf(duration % 60)}, 2))});
            // Blank entries, such as the empty string for a zero or negative duration, are dropped
            // so no stray separator appears.
            ArrayList list = new ArrayList<>();
            for (Object part : parts) {
                if (!Strings.isBlank((String) part)) {
                    list.add(part);
                }
            }
            // With artist "A" and 125 seconds the line reads "A · 2:05"; with a blank artist only
            // "2:05"; with both blank the text is empty.
            TextComposables.text(CollectionUtils.joinToString(list, " \u00b7 ", null, null, null, 62), null,
                    UiTokens.secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    ((Typography) composer.consume(ThemeLocals.typography)).captionStyle, composer, 0, 24960, 110586);
            // Closes the column node; the second end(true) further down closes the row, so the two
            // must stay paired with their startReusableNode calls.
            composer.end(true);
            // The flag expression moves onClick's bits (shift right by 6) into the button's first
            // slot and enabled's bits (shift left by 3) into its third slot, so the button sees
            // the same change state its arguments had here.
            IconButtons.iconButton(onClick, null, enabled, null, null,
                    ComposableLambdas.remember(275123645, new ComposeBiFunction(new AddItemRequest(song.title), (byte) 0), composer), composer,
                    dirty >> 6 & 0xe | 0x180000 | dirty << 3 & 0x380, 58);
            composer.end(true);
        } else {
            // Nothing changed, so the previously emitted row is kept as is.
            composer.skipToGroupEnd();
        }
        // The restart block captures the original changed value, not dirty, so a replay recomputes
        // the bitmask from scratch.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MusicInfoItemRestart(song, enabled, onClick, changed, (byte) 0);
        }
    }

    /**
     * Draws a ruler over a scrollable timeline: a canvas for the tick marks plus one text label
     * per major tick, recomputing tick data only for the visible range widened by one step on each
     * side.
     */
    public static final void TimelineRuler(long totalUnits, TimelineLayout state, float scrollOffset, UiModifier modifier,
            ActionState composer, int changed) {
        // getClass on state throws NullPointerException for a null state before any group is
        // opened.
        state.getClass();
        float startPadding = state.startPadding;
        float unitWidth = state.unitWidth;
        composer.startRestartGroup(-109252404);
        // Bit pairs: totalUnits 4 or 2, state 32 or 16, scrollOffset 256 or 128; mask 0x493 with
        // target 1170 skips only when all three reported unchanged and bit 0 is clear.
        int dirty = changed | (composer.changedLong(totalUnits) ? 4 : 2) | (composer.changed(state) ? 32 : 16)
                | (composer.changedFloat(scrollOffset) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Density density = (Density) composer.consume(UiLocals.DENSITY);
            float minTickSpacingPx = density.toPx(UiTokens.minTickSpacing);
            float labelSpacingPx = density.toPx(UiTokens.labelSpacing);
            // Offset is in pixels relative to the first unit; the casts below truncate toward
            // zero, so a slightly negative offset still gives a first visible unit of 0.
            float offset = scrollOffset - startPadding;
            long firstVisible = (long) (offset / unitWidth);
            float lastVisibleExact = (offset + state.baseWidth) / unitWidth;
            // Remembered slots are read in a fixed sequence (interval, step, start, end, layout,
            // draw block); reordering or skipping one would hand each later read the wrong cached
            // value.
            boolean intervalInvalid = composer.changedFloat(unitWidth) | composer.changedFloat(minTickSpacingPx);
            Object interval = composer.rememberedValue();
            long lastVisible = (long) lastVisibleExact;
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (intervalInvalid || interval == empty) {
                // The interval is only used as a change key for the step below, so the step is
                // recomputed whenever the base interval moves.
                interval = TickMath.baseInterval(unitWidth, minTickSpacingPx);
                composer.updateRememberedValue(interval);
            }
            boolean stepInvalid = composer.changedLong(((Number) interval).longValue()) | composer.changedFloat(unitWidth)
                    | composer.changedFloat(labelSpacingPx);
            Object step = composer.rememberedValue();
            if (stepInvalid || step == empty) {
                // The step is taken from a layout over the whole 0..totalUnits range, so it does
                // not change as the view scrolls.
                step = TickMath.layoutTicks(totalUnits, state.unitWidth, 0L, totalUnits, minTickSpacingPx,
                        labelSpacingPx).step;
                composer.updateRememberedValue(step);
            }
            long stepValue = ((Number) step).longValue();
            boolean startInvalid = composer.changedLong(firstVisible) | composer.changedLong(stepValue);
            Object rangeStart = composer.rememberedValue();
            if (startInvalid || rangeStart == empty) {
                long start = firstVisible - stepValue;
                // One step before the first visible unit, aligned down to the step
                rangeStart = (start < 0L ? 0L : start) / stepValue * stepValue;
                composer.updateRememberedValue(rangeStart);
            }
            long rangeStartValue = ((Number) rangeStart).longValue();
            boolean endChanged = composer.changedLong(lastVisible) | composer.changedLong(stepValue);
            int totalBits = dirty & 0xe;
            // totalBits equal to 4 means totalUnits reported changed, which forces the end to be
            // recomputed because it is clamped to the total.
            boolean endInvalid = endChanged | totalBits == 4;
            Object rangeEnd = composer.rememberedValue();
            if (endInvalid || rangeEnd == empty) {
                long end = lastVisible + stepValue;
                // One step after the last visible unit, clamped to the total and aligned down to the step
                rangeEnd = (end > totalUnits ? totalUnits : end) / stepValue * stepValue;
                composer.updateRememberedValue(rangeEnd);
            }
            long rangeEndValue = ((Number) rangeEnd).longValue();
            boolean totalChanged = totalBits == 4;
            // The final tick layout depends on the unit width, the total, both range ends and both
            // pixel spacings; any change rebuilds it.
            boolean layoutInvalid = composer.changedFloat(unitWidth) | totalChanged | composer.changedLong(rangeStartValue)
                    | composer.changedLong(rangeEndValue) | composer.changedFloat(minTickSpacingPx)
                    | composer.changedFloat(labelSpacingPx);
            Object layout = composer.rememberedValue();
            if (layoutInvalid || layout == empty) {
                layout = TickMath.layoutTicks(totalUnits, state.unitWidth, rangeStartValue, rangeEndValue,
                        minTickSpacingPx, labelSpacingPx);
                composer.updateRememberedValue(layout);
            }
            TickLayout tickLayout = (TickLayout) layout;
            // The ruler fills the width of the given modifier and has a fixed height from
            // UiTokens.rulerHeight.
            UiModifier boxModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), UiTokens.rulerHeight);
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(UiConstants.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = Modifiers.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.FACTORY);
            } else {
                composer.useNode();
            }
            Updaters.set(UiConstants.setMeasurePolicy, composer, boxPolicy);
            Updaters.set(UiConstants.setLocalMap, composer, locals);
            Integer key = keyHash;
            Updaters.set(UiConstants.setCompositeKeyHash, composer, key);
            Updaters.applyKeyHash(composer);
            Updaters.set(UiConstants.setModifier, composer, materialized);
            UiModifier canvasModifier = ModifierProvider.INSTANCE.matchParentSize();
            // The draw block is rebuilt when the tick layout instance differs, state reported
            // changed (32), or scrollOffset reported changed (256).
            boolean drawInvalid = composer.changedInstance(tickLayout) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object drawBlock = composer.rememberedValue();
            if (drawInvalid || drawBlock == empty) {
                drawBlock = new RulerDrawBlock(tickLayout, state, scrollOffset, (byte) 3);
                composer.updateRememberedValue(drawBlock);
            }
            // The canvas matches the box size and draws the ticks; labels are laid out separately
            // as text composables on top of it.
            Layouts.canvas(canvasModifier, (Callback1) drawBlock, composer, 0);
            // The label loop emits a varying number of children, so it sits in its own replace
            // group ended by end(false).
            composer.startReplaceGroup(1366125283);
            Iterable ticks = (Iterable) tickLayout.ticks;
            ArrayList majorTicks = new ArrayList<>();
            // Only ticks of type MAJOR get a text label; other ticks appear only through the
            // canvas.
            for (Object candidate : ticks) {
                if (((Tick) candidate).type == TickType.MAJOR) {
                    majorTicks.add(candidate);
                }
            }
            int count = majorTicks.size();
            int index = 0;
            while (index < count) {
                Object item = majorTicks.get(index);
                index++;
                Tick tick = (Tick) item;
                // Tick position in units becomes pixels (times unitWidth, plus start padding,
                // minus scroll), then dp; for position 5, width 20, padding 16 and scroll 40 that
                // is 76 px before conversion.
                float center = density.toDp(tick.position * unitWidth + startPadding - scrollOffset);
                float labelWidth = UiTokens.labelWidth;
                // The label box is centred on the tick by starting half its width to the left.
                float labelStart = center - labelWidth / 2.0F;
                String label = tick.label;
                // Major ticks must carry a label; a null one is passed to Failures.illegalState.
                if (label == null) {
                    Failures.illegalState("Required value was null.");
                    return;
                }
                UiModifier labelModifier = SizeModifiers.width(OffsetModifiers.offset(labelStart, 0.0F), labelWidth);
                TextStyleSpec labelStyle = TextStyleSpec.copy(
                        ((Typography) composer.consume(ThemeLocals.typography)).labelStyle, 0L, UiTokens.labelFontSize,
                        null, null, 0L, 0L, null, 16777213);
                TextComposables.text(label, labelModifier, UiTokens.secondaryText, 0L, null, 0L, new TextAlignValue(3), 0L,
                        0, false, 1, 0, labelStyle, composer, 0, 24576, 113656);
            }
            // Closes the label replace group, then the box node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with the original arguments and changed bits, like the other restart blocks
            // here.
            scope.block = new TimelineRulerRestart(totalUnits, state, scrollOffset, modifier, changed);
        }
    }

    /**
     * Emits the music search panel: a header row with close button, title and import button, a
     * query field, and one body chosen by state: spinner, error with retry, empty message, or the
     * song list.
     */
    public static final void MusicPanel(SearchState state, boolean replacing, Callback1 onQueryChange, Callback0 onImport,
            Callback1 onSongClick, Callback0 onClose, ActionState composer, int changed) {
        BoxAlignment center = UiConstants.center;
        // Each getClass call throws NullPointerException for a null argument before any
        // composition work starts.
        state.getClass();
        onQueryChange.getClass();
        onImport.getClass();
        onSongClick.getClass();
        onClose.getClass();
        composer.startRestartGroup(1130515758);
        // Six bit pairs, three bits apart: state 4/2, replacing 32/16, onQueryChange 256/128,
        // onImport 2048/1024, onSongClick 16384/8192, onClose 131072/65536.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedBoolean(replacing) ? 32 : 16)
                | (composer.changedInstance(onQueryChange) ? 256 : 128) | (composer.changedInstance(onImport) ? 2048 : 1024)
                | (composer.changedInstance(onSongClick) ? 16384 : 8192)
                | (composer.changedInstance(onClose) ? 131072 : 65536);
        // Mask 0x12493 keeps bit 0 and the six "unchanged" bits; the body is skipped only when all
        // six arguments reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The first remembered slot holds a busy flag created once as false; it disables the
            // import button and query field and is shared with the import handler and song list.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue busy = (MutableValue) remembered;
            UiModifier base = EmptyModifier.INSTANCE;
            // The panel has a minimum height of header plus search bar so it does not collapse
            // when the body is short.
            UiModifier panelModifier = ModifierUtils.decorate(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F),
                    UiTokens.headerHeight + UiTokens.searchBarHeight, 0.0F, 2));
            float horizontal = UiTokens.spacingMedium;
            UiModifier columnModifier = Modifiers.paddingEdges(panelModifier, 0.0F, 0.0F, 0.0F, horizontal, 7);
            float spacing = UiTokens.spacingSmall;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(
                    new SpacedArrangement(spacing, new ArrangementAlignment((byte) 2)), UiConstants.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodes.FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            Updaters.set(setLocalMap, composer, columnLocals);
            Integer columnKey = columnKeyHash;
            NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
            Updaters.set(setKeyHash, composer, columnKey);
            Updaters.applyKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            Updaters.set(setModifier, composer, columnMaterialized);
            UiModifier headerModifier = Modifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), spacing, 0.0F, 2);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            RowMeasurePolicy headerPolicy = Rows.rowMeasurePolicy(SharedDefaults.arrangementStart, centerVertically,
                    composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = Modifiers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, headerPolicy);
            Updaters.set(setLocalMap, composer, headerLocals);
            NodeUpdates.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, headerMaterialized);
            // Moves onClose's bits down by 15 into the button's first slot so the button sees
            // whether onClose changed.
            IconButtons.iconButton(onClose, null, false, null, null, PanelSlots.closeButtonContent, composer,
                    dirty >> 15 & 0xe | 0x180000, 62);
            // The header title is one of two fixed strings, chosen by replacing.
            String title = replacing ? "\u66ff\u6362\u97f3\u9891" : "\u6dfb\u52a0\u97f3\u4e50";
            TextComposables.text(title, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(ThemeLocals.typography)).headerStyle, composer, 0, 0, 131068);
            boolean importEnabled = !(Boolean) busy.getValue();
            // 2048 means onImport reported changed; only then, or on first composition, is the
            // import handler rebuilt with the current callback and busy flag.
            boolean importChanged = (dirty & 0x1c00) == 2048;
            Object importClick = composer.rememberedValue();
            if (importChanged || importClick == empty) {
                importClick = new ImportClickHandler(onImport, busy, (byte) 0);
                composer.updateRememberedValue(importClick);
            }
            Buttons.textButton((Callback0) importClick, null, importEnabled, null, null, null,
                    PanelSlots.importButtonContent, composer, 805306368, 506);
            composer.end(true);
            ValueHolder busyState = busy;
            // The query field is editable only while not busy; onQueryChange's bits are shifted
            // into the field's second slot.
            TextFields.textField(state.query, onQueryChange,
                    Modifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), horizontal, 0.0F, 2),
                    !(Boolean) busyState.getValue(), null, PanelSlots.searchLabel, PanelSlots.searchPlaceholder, null, null,
                    null, true, 0, 0, null, null, composer, dirty >> 3 & 0x70 | 0x6c00000);
            // Body precedence: loading wins over a message, a non-blank message wins over an empty
            // list, and only a non-empty list reaches the lazy column.
            if (state.loading) {
                // Each branch uses its own replace-group key, so switching state replaces the
                // previous body instead of reusing its nodes.
                composer.startReplaceGroup(923674068);
                UiModifier boxModifier = SizeModifiers.fillMaxWidth(ColumnScopeModifiers.fillRemaining(), 1.0F);
                BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(center, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap boxLocals = composer.currentLocalMap();
                UiModifier boxMaterialized = Modifiers.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, boxPolicy);
                Updaters.set(setLocalMap, composer, boxLocals);
                NodeUpdates.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, boxMaterialized);
                ProgressIndicators.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0);
                composer.end(true);
                composer.end(false);
            } else if (!Strings.isBlank(state.message)) {
                composer.startReplaceGroup(923681079);
                UiModifier errorModifier = Modifiers.paddingAll(
                        SizeModifiers.fillMaxWidth(ColumnScopeModifiers.fillRemaining(), 1.0F), horizontal);
                ColumnMeasurePolicy errorPolicy = Columns.columnMeasurePolicy(SharedDefaults.arrangementCenter,
                        UiConstants.centerHorizontally, composer, 54);
                int errorKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap errorLocals = composer.currentLocalMap();
                UiModifier errorMaterialized = Modifiers.materialize(composer, errorModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, errorPolicy);
                Updaters.set(setLocalMap, composer, errorLocals);
                NodeUpdates.setKeyHash(errorKeyHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, errorMaterialized);
                TextComposables.text("\u97f3\u4e50\u5e93\u6682\u65f6\u65e0\u6cd5\u52a0\u8f7d", null,
                        UiTokens.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                boolean queryCallbackChanged = (dirty & 0x380) == 256;
                // The retry handler is rebuilt when state changed (by dirty bits or instance
                // check) or onQueryChange changed, so it always holds the current pair.
                boolean retryInvalid = ((dirty & 0xe) == 4 || composer.changedInstance(state)) | queryCallbackChanged;
                Object retryClick = composer.rememberedValue();
                if (retryInvalid || retryClick == empty) {
                    retryClick = new RetryClickHandler(onQueryChange, state, (byte) 11);
                    composer.updateRememberedValue(retryClick);
                }
                Buttons.textButton((Callback0) retryClick, null, false, null, null, null, PanelSlots.retryButtonContent,
                        composer, 805306368, 510);
                composer.end(true);
                composer.end(false);
            } else if (state.items.isEmpty()) {
                composer.startReplaceGroup(923696645);
                UiModifier boxModifier = SizeModifiers.fillMaxWidth(ColumnScopeModifiers.fillRemaining(), 1.0F);
                BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(center, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap boxLocals = composer.currentLocalMap();
                UiModifier boxMaterialized = Modifiers.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, boxPolicy);
                Updaters.set(setLocalMap, composer, boxLocals);
                NodeUpdates.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, boxMaterialized);
                // The empty-state text has two variants: one when the query is blank, another when
                // a non-blank query found nothing.
                TextComposables.text(Strings.isBlank(state.query) ? "\u6682\u65e0\u97f3\u4e50\uff0c\u53ef\u4ece\u672c\u5730\u5bfc\u5165"
                        : "\u6ca1\u6709\u627e\u5230\u76f8\u5173\u97f3\u4e50", null, UiTokens.secondaryText, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(923707217);
                UiModifier listModifier = ColumnScopeModifiers.fillRemaining();
                // 16384 means onSongClick changed; together with a state change this rebuilds the
                // list content so it captures the current items and callback.
                boolean listInvalid = (0xe000 & dirty) == 16384 | ((dirty & 0xe) == 4 || composer.changedInstance(state));
                Object listContent = composer.rememberedValue();
                if (listInvalid || listContent == empty) {
                    listContent = new SongListContent(state, onSongClick, busyState, (byte) 29);
                    composer.updateRememberedValue(listContent);
                }
                Layouts.lazyColumn(listModifier, null, null, null, null, null, false, null, (Callback1) listContent,
                        composer, 0);
                composer.end(false);
            }
            // Closes the outer column node opened for the whole panel.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MusicPanelRestart(state, replacing, onQueryChange, onImport, onSongClick, onClose, changed);
        }
    }

    /**
     * Collects items and predicate filters from filterSource into a FilterCollector, then builds a
     * list that keeps items passing every filter and tidies separators.
     */
    public static final FilterSet buildFilterList(FilterSource filterSource) {
        FilterCollector filterCollector = new FilterCollector();
        // Wraps the collector's addFilter as a member reference so the collection step below can
        // register filters on this collector.
        MemberReference addFilter = new MemberReference(1, filterCollector, FilterCollector.class, "addFilter",
                "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 13);
        FilterScope6 collectorScope = new FilterScope6(filterCollector, (byte) 11);
        FilterScope6 filterScope6 = new FilterScope6(collectorScope, addFilter);
        // After this call, filterCollector.items and filterCollector.filters hold everything
        // gathered for FilterDefaults.key.
        FilterSourceUtils.collect(filterSource, FilterDefaults.key, filterScope6);
        GrowableList result = new GrowableList();
        GrowableList items = filterCollector.items;
        Object[] itemArray = items.content;
        int itemCount = items.size;
        Object none = null;
        int index = 0;
        // atStart drops separators until some non-separator has been seen; it is cleared even by
        // an item that fails a filter.
        int atStart = 1;
        FilterItem previous = null;
        FilterMarker separator;
        // Leading and repeated separators are dropped; other items must pass every filter
        while (true) {
            separator = FilterMarker.SEPARATOR;
            if (index >= itemCount) {
                break;
            }
            FilterItem item = (FilterItem) itemArray[index];
            next: {
                // Example with all items passing: S, a, S, S, b, S gives a, S, b, S before the
                // trailing check, and a, S, b after it.
                if (atStart == 0 || item != separator) {
                    skip: {
                        // A separator directly after a kept separator is dropped; previous only
                        // tracks kept items, so S, x(rejected), S also drops the second S.
                        if (item != separator || previous != separator) {
                            if (item != separator) {
                                GrowableList filters = filterCollector.filters;
                                Object[] filterArray = filters.content;
                                int filterCount = filters.size;
                                for (int i = 0; i < filterCount; i++) {
                                    // The first filter returning false rejects the item; later
                                    // filters are not called for it.
                                    if (!(Boolean) ((Callback1) filterArray[i]).invoke(item)) {
                                        break skip;
                                    }
                                }
                            }
                            result.add(item);
                            atStart = 0;
                            previous = item;
                            break next;
                        }
                    }
                    atStart = 0;
                }
            }
            index++;
        }
        // A trailing separator is dropped as well
        if ((FilterItem) (!result.isEmpty() ? result.content[result.size - 1] : none) == separator) {
            result.removeAt(result.size - 1);
        }
        // The list view is created once and cached on the result so later requests reuse it.
        GrowableListView view = result.listView;
        if (view == null) {
            view = new GrowableListView(result, (byte) 0);
            result.listView = view;
        }
        return new FilterSet(view);
    }

    /**
     * Returns true as soon as one non-null element is a video-capture use case; null elements are
     * skipped and an empty collection gives false.
     */
    public static final boolean anyVideoCapture(AbstractCollection collection) {
        for (CameraUseCase useCase : (AbstractCollection<CameraUseCase>) collection) {
            if (useCase != null && isVideoCaptureUseCase(useCase)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set equality by size and containment: the same reference is equal, a non-Set is not, and a
     * NullPointerException or ClassCastException from containsAll counts as not equal.
     */
    public static boolean setEquals(Set set, Object other) {
        if (set != other) {
            if (other instanceof Set) {
                Set otherSet = (Set) other;
                try {
                    if (set.size() == otherSet.size() && set.containsAll(otherSet)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {}
            }
            return false;
        }
        return true;
    }

    /**
     * Returns a live filtered view; filtering a view that is already a FilteringSet unwraps its
     * source and chains the old predicate before the new one instead of nesting views.
     */
    public static FilteringSet filter(Set set, SetPredicate predicate) {
        // Sorted input yields a FilteringSortedSet so the sorted view is kept.
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof FilteringSet) {
                FilteringSet filteredSet = (FilteringSet) sortedSet;
                List predicates = Arrays.asList(new SetPredicate[]{filteredSet.predicate, predicate});
                PredicateChain predicateChain = new PredicateChain(predicates);
                SortedSet source = (SortedSet) filteredSet.source;
                return new FilteringSortedSet(source, predicateChain);
            }
            return new FilteringSortedSet(sortedSet, predicate);
        }
        if (set instanceof FilteringSet) {
            FilteringSet filteredSet = (FilteringSet) set;
            List predicates = Arrays.asList(new SetPredicate[]{filteredSet.predicate, predicate});
            PredicateChain predicateChain = new PredicateChain(predicates);
            Set source = (Set) filteredSet.source;
            return new FilteringSet(source, predicateChain);
        }
        // Throws NullPointerException for a null set.
        set.getClass();
        Set plainSet = (Set) set;
        return new FilteringSet(plainSet, predicate);
    }

    /**
     * Sums playback time of each constant-speed segment as its length divided by its speed, then
     * floors; for 10,000,000 us at speed 2 until 4,000,000 and speed 1 after, the result is
     * 2,000,000 + 6,000,000 = 8,000,000.
     */
    public static long speedAdjustedDuration(PlaybackSpeedSource speeds, long durationUs) {
        double total = 0.0;
        long next;
        for (long time = 0L; time < durationUs; time = next) {
            next = speeds.nextChangeTimeUs(time);
            // This sentinel from nextChangeTimeUs is mapped to Long.MAX_VALUE, so the current
            // speed covers the rest of the duration.
            if (next == -9223372036854775807L) {
                next = Long.MAX_VALUE;
            }
            // Each change time must be strictly later than the current time; otherwise the loop
            // would never advance.
            Checks.checkState(next > time);
            total += (double) (Math.min(next, durationUs) - time) / speeds.speedAt(time);
        }
        // A zero or negative durationUs skips the loop and returns 0.
        return (long) Math.floor(total);
    }

    /**
     * Converts a sample position to a time, asks for the next speed change after it, and converts
     * that time back to samples; returns -1 when the source answers with the sentinel.
     */
    public static long nextSpeedChangeSamplePosition(int sampleRate, long samplePosition, PlaybackSpeedSource speeds) {
        Checks.checkArgument(samplePosition >= 0L);
        Checks.checkArgument(sampleRate > 0);
        long next = speeds.nextChangeTimeUs(TimeConversions.samplesToDurationUs(sampleRate, samplePosition));
        if (next == -9223372036854775807L) {
            return -1L;
        }
        return TimeConversions.durationUsToSamples(sampleRate, next);
    }

    /**
     * Reduces all use cases' stabilization settings to one: preview modes and video modes are
     * gathered separately, the later non-zero mode overriding an earlier one with a warning, then
     * mapped to a single setting.
     */
    public static final StabilizationSetting resolveStabilizationMode(ArrayList useCases, Callback1 configOf) {
        int size = useCases.size();
        int videoMode = 0;
        int previewMode = 0;
        int index = 0;
        while (index < size) {
            Object useCase = useCases.get(index);
            index++;
            int mode = ((UseCaseSettings) configOf.invoke((CameraUseCase) useCase)).getPreviewStabilizationMode();
            // Mode 0 is ignored, so use cases that leave it at 0 never override another's choice.
            if (mode != 0) {
                if (previewMode != mode && previewMode != 0) {
                    CameraLog.warn("UseCaseUtil",
                            StringConcat.concat("Unexpected configurations: Overwriting current previewStabilizationMode(",
                            previewMode, ") with useCasePreviewStabilization(", mode, ")!"));
                }
                previewMode = mode;
            }
        }
        int size1 = useCases.size();
        int index1 = 0;
        while (index1 < size1) {
            Object useCase = useCases.get(index1);
            index1++;
            int mode = ((UseCaseSettings) configOf.invoke((CameraUseCase) useCase)).getVideoStabilizationMode();
            if (mode != 0) {
                if (videoMode != mode && videoMode != 0) {
                    CameraLog.warn("UseCaseUtil",
                            StringConcat.concat("Unexpected configurations: Overwriting current videoStabilizationMode(",
                            videoMode, ") with useCaseVideoStabilization(", mode, ")!"));
                }
                videoMode = mode;
            }
        }
        StabilizationSetting.COMPANION.getClass();
        // A 1 in either mode yields OFF; otherwise preview 2 gives PREVIEW, then video 2 gives ON,
        // else UNSPECIFIED; for example preview 2 with video 1 gives OFF.
        if (previewMode != 1 && videoMode != 1) {
            if (previewMode == 2) {
                return StabilizationSetting.PREVIEW;
            }
            if (videoMode == 2) {
                return StabilizationSetting.ON;
            }
            return StabilizationSetting.UNSPECIFIED;
        }
        return StabilizationSetting.OFF;
    }

    /**
     * Exceptions from a reflective call are unwrapped: the cause of an InvocationTargetException
     * is rethrown unchanged, anything else is logged at verbose level and swallowed.
     */
    public static void logReflectionError(String str, Exception exc) {
        try {
            if (exc instanceof InvocationTargetException) {
                Throwable cause = ((InvocationTargetException) exc).getCause();
                if (cause instanceof RuntimeException) {
                    // Thrown inside the try, so the catch below passes it on through rethrow;
                    // callers see the target's own exception.
                    throw cause;
                }
                ThrowableUtils.propagate(cause);
                return;
            }
            Log.v("Trace", "Unable to call " + str + " via reflection", exc);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sums element hash codes with null counted as 0, letting int overflow wrap; ~~ negates twice
     * and leaves the value unchanged.
     */
    public static int setHashCode(Set set) {
        int hashCode = 0;
        for (Object element : set) {
            hashCode = ~~(hashCode + (element != null ? element.hashCode() : 0));
        }
        return hashCode;
    }

    /**
     * Both sets must be non-null; the names in the messages identify which argument failed.
     */
    public static UnionSet unionOf(Set set, MapSetView mapSetView) {
        Checks.checkNotNull(set, "set1");
        Checks.checkNotNull(mapSetView, "set2");
        return new UnionSet(set, mapSetView, (byte) 0);
    }

    /**
     * Reports whether app-level tracing is on: API 29 and later ask TraceApi29, older versions
     * call the Trace methods by reflection and cache the lookup in the static fields.
     */
    public static final boolean isTracingEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }
        try {
            Method method = isTagEnabledMethod;
            if (method == null) {
                // The tag is read before the method lookup, so a failed lookup leaves
                // isTagEnabledMethod null and the next call retries both.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                method = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                isTagEnabledMethod = method;
            }
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Object obj = method.invoke(null, Long.valueOf(traceTagApp));
            obj.getClass();
            return (Boolean) obj;
        } catch (Exception e) {
            logReflectionError("isTagEnabled", e);
            return false;
        }
    }

    /**
     * Throws NullPointerException for a null use case; a config without a capture-type option is
     * logged and treated as not video capture.
     */
    public static final boolean isVideoCaptureUseCase(CameraUseCase useCase) {
        useCase.getClass();
        if (useCase.currentConfig.containsOption(UseCaseSettings.CAPTURE_TYPE)) {
            return useCase.currentConfig.getCaptureType() == CaptureKind.VIDEO_CAPTURE;
        }
        CameraLog.debug("UseCaseUtil", useCase + " UseCase does not have capture type.");
        return false;
    }

    /**
     * Combines the frames of all tracks active at time into one frame, starting from NEUTRAL;
     * earlier tracks win ties because a later frame replaces a value only when strictly larger.
     */
    public static EffectFrame mergeActiveEffects(long time, List tracks) {
        tracks.getClass();
        EffectFrame merged = EffectFrame.NEUTRAL;
        for (EffectTrack track : (List<EffectTrack>) tracks) {
            Long start = track.startTime;
            ArrayList frames = track.frames;
            boolean empty = frames.isEmpty();
            EffectFrame current = null;
            // A track is active when it has frames and time lies in [start, end), a null start or
            // end leaving that side open.
            if (!empty && (start == null || time >= start)) {
                Long end = track.endTime;
                if (end == null || time < end) {
                    // Frames cycle at the track's rate, counted from the track start
                    current = (EffectFrame) frames.get((int) (Math.max(0L, time - (start != null ? start.longValue() : 0L))
                            * track.rate / 1000000L % frames.size()));
                }
            }
            if (current == null) {
                continue;
            }
            merged.getClass();
            // Neutral frames are skipped, and the first non-neutral frame is taken whole rather
            // than merged with NEUTRAL.
            if (!current.isNeutral()) {
                if (merged.isNeutral()) {
                    merged = current;
                } else {
                    EffectFrame zoomSource;
                    // Zoom, shake, tint, rotation and flash are taken as groups from one frame
                    // each, so a value stays with its own centre, offsets or colour.
                    if (current.zoom > merged.zoom) {
                        zoomSource = current;
                    } else {
                        zoomSource = merged;
                    }
                    EffectFrame shakeSource;
                    if (current.shake > merged.shake) {
                        shakeSource = current;
                    } else {
                        shakeSource = merged;
                    }
                    EffectFrame tintSource;
                    if (current.tint > merged.tint) {
                        tintSource = current;
                    } else {
                        tintSource = merged;
                    }
                    double rotation = current.rotation;
                    double mergedMagnitude = 0.0;
                    // A rotation counts only when non-zero with positive weight; the larger
                    // absolute rotation wins, so a -30 beats a 20.
                    double currentMagnitude = rotation == 0.0 || !(current.rotationWeight > 0.0) ? 0.0 : Math.abs(rotation);
                    double mergedRotation = merged.rotation;
                    if (mergedRotation != 0.0 && merged.rotationWeight > 0.0) {
                        mergedMagnitude = Math.abs(mergedRotation);
                    }
                    EffectFrame rotationSource;
                    if (currentMagnitude > mergedMagnitude) {
                        rotationSource = current;
                    } else {
                        rotationSource = merged;
                    }
                    EffectFrame flashSource;
                    if (current.flash > merged.flash) {
                        flashSource = current;
                    } else {
                        flashSource = merged;
                    }
                    // Scalar fields either take the maximum or add up; overlays are concatenated,
                    // merged first, and cut to the first 4.
                    merged = new EffectFrame(Math.max(merged.intensity, current.intensity), merged.brightness + current.brightness,
                            zoomSource.zoom, zoomSource.zoomCenter, shakeSource.shake, shakeSource.shakeX, shakeSource.shakeY,
                            shakeSource.shakeFrequency,
                            CollectionUtils.take(CollectionUtils.plus((Collection) merged.overlays, (Iterable) current.overlays), 4),
                            Math.max(merged.blur, current.blur), merged.exposure + current.exposure,
                            Math.max(merged.vignette, current.vignette), Math.max(merged.grain, current.grain), tintSource.tint,
                            tintSource.tintColor, merged.hue + current.hue, merged.saturation + current.saturation,
                            merged.contrast + current.contrast, Math.max(merged.glow, current.glow),
                            Math.max(merged.sharpen, current.sharpen), Math.max(merged.fade, current.fade),
                            rotationSource.rotation, rotationSource.rotationWeight, rotationSource.rotationPivot,
                            flashSource.flash, flashSource.flashColor, flashSource.flashDuration);
                }
            }
        }
        return merged;
    }

    /**
     * Copies the builder's four edges into a new Bounds in left, top, right, bottom order.
     */
    public static final Bounds toBounds(BoundsBuilder builder) {
        return new Bounds(builder.left, builder.top, builder.right, builder.bottom);
    }

    /**
     * Names longer than 127 characters are cut to their first 127; a 200-character name becomes
     * 127 characters, shorter names pass through unchanged.
     */
    public static String truncateName(String name) {
        String result;
        if (name.length() <= 127) {
            result = name;
        } else {
            result = null;
        }
        if (result == null) {
            return name.substring(0, 127);
        }
        return result;
    }

    // Lets a checked Throwable pass through a method that does not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
