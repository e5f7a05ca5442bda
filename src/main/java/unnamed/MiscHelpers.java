/*
 * Collects static helpers with no shared flow: Compose-style render functions for a clip's trim
 * row and a header row, time and text formatting, a capability check, bit packing, task completion
 * from a Status, a camera use-case simulation and an average point distance. Both render functions
 * follow one protocol. Each opens a group, turns argument changes into flag bits, then either
 * emits a row node with children or skips the group, and finally registers a restart block with
 * the same arguments. Only simulateAddUseCases reads shared state, the static provider, which must
 * be set beforehand.
 */
package unnamed;

import android.util.Range;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public abstract class MiscHelpers {
    public static final int valueC = 9;
    public static final int valueD = 6;
    public static final int valueE = 10;
    public static final int valueF = 5;
    public static ImageVector worker;
    /**
     * Must be set before simulateAddUseCases; while it is null that method reports through gq1.t
     * and returns without simulating.
     */
    public static CameraAdapterProvider provider;

    public static final void renderTrimControls(VideoAudioTrack clip, long durationMs, long cursorMs, boolean enabled, ActionHandler handler, ActionState state, int flags) {
        long trimStart = clip.timelineStartMs;
        handler.getClass();
        state.startGroup(-972860856);

        // Each argument adds a bit pair to the caller's flags: the higher bit when the composer
        // reports a change, the lower one otherwise, e.g. clip adds 4 or 2 and durationMs 32 or
        // 16.
        int primaryFlag = (state.changedObject(clip) ? 4 : 2) | flags;
        primaryFlag |= state.changedLong(durationMs) ? 32 : 16;
        // cursorMs, enabled and handler are checked only when flags leaves their bit ranges at
        // zero.
        if ((flags & 0x180) == 0) {
            primaryFlag |= state.changedLong(cursorMs) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            primaryFlag |= state.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            primaryFlag |= state.changedInstance(handler) ? 16384 : 8192;
        }

        // The mask keeps bit 0 and the five unchanged bits 2, 16, 128, 1024 and 8192; the second
        // argument is false only when all five are set (9362) and bit 0 is clear.
        if (state.shouldExecute(primaryFlag & 1, (primaryFlag & 0x2493) != 9362)) {
            LayoutScope scope = LayoutScope.INSTANCE;
            boolean isStartMarker = false;
            ModifierChain modifier = ModifierUtils.fillWidth(scope, 1.0f);
            float spacing = Colors.controlSize;
            ModifierChain fullWidth = ModifierUtils.padded(modifier, spacing, 0, 2);

            Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
            RowMeasure rowMeasure = RowPolicies.create(Arrangement.INSTANCE.getStart(), centerVertical, state, 48);
            int keyHash = Long.hashCode(state.compoundKeyHash);

            CompositionLocalMap current = state.currentLocals();
            ModifierChain finalModifier = FlowCollectorHelper.materialize(state, fullWidth);

            NodeFactories.LAYOUT_NODE.getClass();
            state.startNode();
            if (state.inserting) {
                state.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                state.useNode();
            }

            NodeUpdater.set(ComposeNodeFactory.setMeasurePolicy, state, rowMeasure);
            NodeUpdater.set(ComposeNodeFactory.setLocalMap, state, current);
            NodeUpdater.set(ComposeNodeFactory.setKeyHash, state, Integer.valueOf(keyHash));
            NodeUpdater.syncNode(state);
            NodeUpdater.set(ComposeNodeFactory.setModifier, state, finalModifier);

            // The start button is active only when enabled and the track already starts after 0.
            isStartMarker = enabled && trimStart > 0;

            ModifierChain startMarkerModifier = ModifierUtils.withSize(scope, spacing);
            // The start action is rebuilt when clip's bits read 4 or handler's bits read 16384,
            // both meaning changed, or when nothing is remembered yet.
            boolean rememberChanged = ((primaryFlag & 14) != 4 ? false : true) | ((primaryFlag & 57344) == 16384);
            Object actionValue = state.rememberedValue();
            EmptySlot emptySlot = ComposerSentinels.EMPTY;
            if (rememberChanged || actionValue == emptySlot) {
                // Byte 2 here and byte 3 for the end button tell apart the two ClipAction
                // instances built from the same handler and clip.
                actionValue = new ClipAction(handler, clip, (byte) 2);
                state.updateRememberedValue(actionValue);
            }

            Buttons.iconButton((Action) actionValue, startMarkerModifier, isStartMarker, null, null, ArraySearch.backIcon, state, 1572864, 56);

            String labelText = "\u5f00\u59cb\u4e8e ".concat(formatSeconds(trimStart)); // "开始于 "
            WeightSpec toggleScope = new WeightSpec(1.0f, true);
            Object toggleValue = state.rememberedValue();
            // This semantics handler depends on no argument, so it is created once and reused on
            // later passes.
            if (toggleValue == emptySlot) {
                toggleValue = new HexAlphabet((byte) 20);
                state.updateRememberedValue(toggleValue);
            }

            ModifierChain labelModifier = SemanticsModifiers.semantics(toggleScope, false, (ActionHandler) toggleValue);
            ThemeHolder theme = (ThemeHolder) state.consume(LocalTheme.KEY);
            Typography textStyle = theme.body;
            long onSurface = Colors.LABEL_COLOR;
            int noChange = 0;
            Dialog2.text(labelText, labelModifier, onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, state, 0, 0, 131064);

            // The end button is active while trimStart is before the last millisecond of durationMs.
            boolean isEndMarker = enabled && trimStart < durationMs - 1;

            ModifierChain endMarkerModifier = ModifierUtils.withSize(scope, spacing);
            boolean rememberChangedEnd = ((primaryFlag & 14) != 4 ? false : true) | ((primaryFlag & 57344) == 16384);
            actionValue = state.rememberedValue();
            if (rememberChangedEnd || actionValue == emptySlot) {
                actionValue = new ClipAction(handler, clip, (byte) 3);
                state.updateRememberedValue(actionValue);
            }

            Buttons.iconButton((Action) actionValue, endMarkerModifier, isEndMarker, null, null, ArraySearch.forwardIcon, state, 1572864, 56);

            boolean canSeek;
            // The apply button is enabled only when enabled is true and trimStart differs from
            // MathUtil.clamp applied to cursorMs with bounds 0 and durationMs - 1.
            if (enabled && trimStart != MathUtil.clamp(cursorMs, 0, durationMs - 1)) {
                canSeek = true;
            } else {
                canSeek = false;
            }

            ButtonColorSet thumbColors = ButtonColorDefaults.textButtonColors(onSurface, state);
            // The apply action also captures cursorMs, so bits reading 256 (cursorMs changed)
            // rebuild it; noChange is 0 and adds nothing.
            rememberChangedEnd = ((primaryFlag & 14) != 4 ? false : true) | ((primaryFlag & 57344) == 16384) | ((primaryFlag & 896) == 256 ? true : noChange != 0);
            actionValue = state.rememberedValue();
            if (rememberChangedEnd || actionValue == emptySlot) {
                actionValue = new ClipAction(handler, clip, cursorMs);
                state.updateRememberedValue(actionValue);
            }

            Buttons.textButton((Action) actionValue, null, canSeek, null, thumbColors, null, ArraySearch.applyIcon, state, 805306368, 490);

            state.endNode(true);
        } else {
            state.skipToGroupEnd();
        }

        // When endRestartGroup returns a scope, its block becomes a TrimControlsRestart built from
        // the same arguments and flags; a null scope stores nothing.
        RecomposeScope recompose = state.endRestartGroup();
        if (recompose != null) {
            recompose.block = new TrimControlsRestart(clip, durationMs, cursorMs, enabled, handler, flags);
        }
    }

    public static final void renderHeader(boolean selected, boolean enabled, Action primaryAction, Action secondaryAction, ActionState state, int flags) {
        // Both actions are required: getClass throws NullPointerException on null before any group
        // is opened.
        primaryAction.getClass();
        secondaryAction.getClass();

        state.startGroup(1732672235);

        int key = flags | (state.changedBoolean(selected) ? 4 : 2);
        key |= state.changedBoolean(enabled) ? 32 : 16;
        key |= state.changedInstance(primaryAction) ? 256 : 128;
        key |= state.changedInstance(secondaryAction) ? 2048 : 1024;

        // Same test as in renderTrimControls with four arguments: false only when the unchanged
        // bits 2, 16, 128 and 1024 are all set (1170) and bit 0 is clear.
        if (state.shouldExecute(key & 1, (key & 1171) != 1170)) {
            LayoutScope scope = LayoutScope.INSTANCE;
            ModifierChain modifier = ModifierUtils.fillWidth(scope, 1.0f);
            ModifierChain sized = ModifierUtils.withHeight(modifier, Colors.HEADER_HEIGHT);
            ModifierChain paddedModifier = FlowCollectorHelper.paddingSymmetric(sized, Colors.horizontalPadding, 0, 2);

            RowMeasure rowMeasure = RowPolicies.create(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), state, 54);
            int keyHash = Long.hashCode(state.compoundKeyHash);

            CompositionLocalMap current = state.currentLocals();
            ModifierChain finalModifier = FlowCollectorHelper.materialize(state, paddedModifier);

            NodeFactories.LAYOUT_NODE.getClass();
            state.startNode();
            if (state.inserting) {
                state.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                state.useNode();
            }

            NodeUpdater.set(ComposeNodeFactory.setMeasurePolicy, state, rowMeasure);
            NodeUpdater.set(ComposeNodeFactory.setLocalMap, state, current);
            NodeUpdater.set(ComposeNodeFactory.setKeyHash, state, Integer.valueOf(keyHash));
            NodeUpdater.syncNode(state);
            NodeUpdater.set(ComposeNodeFactory.setModifier, state, finalModifier);

            float spacing = Colors.controlSize;
            ModifierChain backModifier = ModifierUtils.withSize(scope, spacing);

            // (key >> 6 & 14) shifts primaryAction's change bits, 128 or 256, down to 2 or 4 for
            // the icon button's first parameter.
            Buttons.iconButton(primaryAction, backModifier, false, null, null, oy6.J(1080176237, new ToggleIcon((byte) 2, selected), state), state, (key >> 6 & 14) | 1572864, 60);
            Dividers.vertical(null, WidthModifiers.width(Colors.dividerThickness), Colors.outlineColor, 0L, 0.0f, ResultUtils.defaultStyle, state, 12582912, 121);

            // The text button runs primaryAction when selected and secondaryAction otherwise, and
            // it stays enabled whenever selected is true, whatever enabled says.
            boolean buttonEnabled = selected || enabled;
            ModifierChain btnRef = ModifierUtils.withHeight(scope, spacing);

            Buttons.textButton(selected ? primaryAction : secondaryAction, btnRef, buttonEnabled, null, null, null, oy6.J(-95498484, new HeaderButtonContent(selected, enabled), state), state, 805306368, 504);

            state.endNode(true);
        } else {
            state.skipToGroupEnd();
        }

        RecomposeScope recompose = state.endRestartGroup();
        if (recompose != null) {
            recompose.block = new HeaderRestart(selected, enabled, primaryAction, secondaryAction, flags);
        }
    }

    public static final String formatSeconds(long ms) {
        // Divides ms by 1000.0 and shows one decimal, with Locale.ROOT keeping '.' as the
        // separator, e.g. 1500 gives "1.5s" and 1234 gives "1.2s".
        String format = String.format(Locale.ROOT, "%.1fs", Arrays.copyOf(new Object[]{Double.valueOf(ms / 1000.0)}, 1));
        return format;
    }

    public static boolean containsCapabilities(t70 compat, int... capabilities) {
        // A null compat passes every check.
        if (compat == null) {
            return true;
        }
        ArrayList zipped = new ArrayList(capabilities.length);
        for (int cap : capabilities) {
            zipped.add(Integer.valueOf(cap));
        }
        // With no capabilities the list is empty, so a standard collection's containsAll returns
        // true.
        return compat.h.containsAll(zipped);
    }

    // Packs four 15-bit values into one long with the top bit set.
    public static long packBits(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        // Layout: topLeft in bits 0 to 14, topRight 15 to 29, bottomLeft 30 to 44, bottomRight 45
        // to 59, with bit 63 set and higher input bits dropped; e.g. packBits(1, 2, 0, 0) holds 1
        // | 2 << 15 = 65537 in its low bits.
        return (long) (topRight & 32767) << 15 | topLeft & 32767 | (long) (bottomLeft & 32767) << 30 | (long) (bottomRight & 32767) << 45 | (-9223372036854775808L);
    }

    public static void completeWithStatus(Status status, Object value, TaskCompleter completer) {
        // A status code of zero or below counts as success and completes with value.
        if (status.getStatusCode() <= 0) {
            completer.setResult(value);
            return;
        }
        ApiException exception;
        // A status that carries a resolution gets ResolvableApiException, so callers can use that
        // resolution; every other status gets a plain ApiException.
        if (status.getResolution() != null) {
            exception = new ResolvableApiException(status);
        } else {
            exception = new ApiException(status);
        }
        TaskState task = completer.task;
        DelayUtils.checkNotNull(exception, "Exception must not be null");
        // The task fields change under the task's lock after checkNotComplete, and listeners are
        // flushed only after the lock is released.
        synchronized (task.lock) {
            task.checkNotComplete();
            task.complete = true;
            task.failure = exception;
        }
        task.listeners.flush(task);
    }

    public static final void simulateAddUseCases(CameraDeviceInfo deviceInfo, FlowHolder pendingState, ar4 publicExtensions) throws UseCaseException {
        CameraAdapterProvider instance = provider;
        if (instance == null) {
            gq1.t("mCameraUseCaseAdapterProvider must be initialized first!");
            return;
        }

        String cameraId = deviceInfo.getId();
        cameraId.getClass();

        // The camera is looked up by the device id in the provider's repository, and a new adapter
        // is built around it just for this simulation.
        za0 device = ((CameraRepository) instance.repository).getCamera(cameraId);
        CameraIdentity extError = new CameraIdentity(device.createCameraInfo(), ConfigDefaults.empty);
        LayoutSettings videoCfg = LayoutSettings.DEFAULT;

        UseCaseAdapter adapter = new UseCaseAdapter(
                device, null, extError, null, videoCfg, videoCfg,
                (CameraCoordinator) instance.coordinator, (HevcDetector) instance.detector, (ConfigManager) instance.configManager
        );

        synchronized (adapter.lock) {
        }

        synchronized (adapter.lock) {
            // Effects and target range are copied from pendingState before simulating, each under
            // the adapter's lock.
            adapter.effects = (List) pendingState.effects;
        }

        synchronized (adapter.lock) {
        }

        synchronized (adapter.lock) {
            adapter.targetRange = (Range) pendingState.targetRange;
        }

        Collection addList = (List) pendingState.useCasesToAdd;

        Logger3.debug("CameraUseCaseAdapter", "simulateAddUseCases: appUseCasesToAdd = " + addList + ", featureGroup = " + publicExtensions);

        SimulationResult simResult;
        synchronized (adapter.lock) {
            CameraHandle primaryConfig = adapter.primaryCamera;
            CameraConfig sessionCfg = adapter.cameraConfig;
            primaryConfig.setConfig(sessionCfg);

            CameraHandle secondaryConfig = adapter.secondaryCamera;
            if (secondaryConfig != null) {
                secondaryConfig.setConfig(sessionCfg);
            }

            // LinkedHashSet keeps the existing use cases first, appends the new ones in order and
            // drops duplicates.
            LinkedHashSet newUseCases = new LinkedHashSet(adapter.useCases);
            newUseCases.addAll(addList);

            // The feature group is applied to the combined set for this run only; restoreState in
            // finally undoes it whether the simulation succeeds or throws.
            HashMap tempCancellable = UseCaseAdapter.applyFeatureGroup(newUseCases, publicExtensions);
            try {
                boolean hasSecondary = adapter.secondaryCamera != null;
                simResult = adapter.computeSimulation(newUseCases, hasSecondary);
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from the simulation is rethrown as the checked
                // UseCaseException.
                throw new UseCaseException(e);
            } finally {
                UseCaseAdapter.restoreState(tempCancellable);
            }
        }

        // Nothing is returned; getClass throws NullPointerException if the simulation produced
        // null.
        simResult.getClass();
    }

    public static final float averageDistance(long center, Collection items) {
        // With fewer than two points the result is 0.
        if (items.size() < 2) {
            return 0.0f;
        }
        Iterable asIterable = (Iterable) items;
        ArrayList distances = new ArrayList(pm0.k0(asIterable, 10));
        Iterator it = asIterable.iterator();
        while (it.hasNext()) {
            long pos = ((vr3) it.next()).a;

            // Each long holds two float bit patterns, x in the high 32 bits and y in the low 32
            // bits; center is decoded the same way.
            float origX = Float.intBitsToFloat((int) (pos >> 32));
            float origY = Float.intBitsToFloat((int) (pos & 0xFFFFFFFFL));

            float targetX = Float.intBitsToFloat((int) (center >> 32));
            float targetY = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));

            distances.add((float) Math.hypot(origX - targetX, origY - targetY));
        }

        int count = 0;
        double sum = 0.0;
        Iterator distIt = distances.iterator();
        while (distIt.hasNext()) {
            sum += ((Number) distIt.next()).floatValue();
            count++;
            if (count < 0) {
                DelayUtils.throwIndexOverflow();
                throw null;
            }
        }

        // The result is twice the mean distance: center (0, 0) with points (3, 4) and (6, 8) gives
        // distances 5 and 10, mean 7.5 and result 15.
        double avgDistance = count == 0 ? Double.NaN : sum / count;
        float threshold = 2.0f;
        return (float) avgDistance * threshold;
    }

    public static final void appendPlus(StringBuilder builder, String text) {
        // The '+' goes only between parts, so appending "a" and then "b" to an empty builder
        // yields "a+b".
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(text);
    }
}
