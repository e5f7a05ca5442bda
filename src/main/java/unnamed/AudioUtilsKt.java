/*
 * Builds an audio and text editing screen with Jetpack Compose, plus a few parsing and
 * text-styling helpers. RecordingToolbar chooses what to draw from the edit scope, the selected
 * audio track and the preview and busy flags. An open tool panel shows PlaybackControls, otherwise
 * a list of EditorSubAction entries is drawn, and during preview or while busy a recording row
 * with a running timer appears. After any of these it can add a confirmation dialog driven by a
 * remembered pending-delete id. TextItemList draws one gesture-aware row per TEXT overlay. Both
 * composables follow the same order: change masks, skip check, remembered values, node setup, then
 * a stored restart block.
 */
package unnamed;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class AudioUtilsKt {

    /**
     * Draws the audio toolbar. currentScope, the selected audio track, isPreview and isBusy decide
     * which of three layouts appears. The state holders and handlers it remembers live in this
     * composition's slot table, so every branch must open and close its groups in the same nesting
     * on each pass. The last two ints are caller change masks, with three bits per parameter.
     */
    public static final void RecordingToolbar(final VideoEditDocument document, final EditScope currentScope, final boolean isPlaying, final boolean isPreview, ActionHandler onPlayInPreviewAction, Action onRemoveAction, ActionHandler onMusicTrackAction, Action onAdjustMusicAction, ActionHandler onDubTrackAction, Action onAdjustDubAction, final long previewPosition, ActionHandler onSplitMusicAction, ActionHandler onSplitDubAction, boolean isBusy, Composer $composer, final int $changed, final int $changed1) {
        // Read once and used twice: to find the selected track, and later to resolve the
        // pending-delete id to a track.
        List audioTracks = document.audioTracks;
        $composer.startRestartGroup(1890156091);
        // Each parameter gets a three-bit slot in dirty, in declaration order. Slot 0 holds 4 when
        // the value changed and 2 when it did not, slot 1 holds 32 or 16, and so on. The first
        // seven parameters are always compared, whatever the caller passed.
        int dirty = $changed | ($composer.changed(document) ? 4 : 2) | ($composer.changedInt(currentScope.ordinal()) ? 32 : 16)
                | ($composer.changedBoolean(isPlaying) ? 256 : 128) | ($composer.changedBoolean(isPreview) ? 2048 : 1024)
                | ($composer.changedInstance(onPlayInPreviewAction) ? 16384 : 8192) | ($composer.changedInstance(onRemoveAction) ? 131072 : 65536)
                | ($composer.changedInstance(onMusicTrackAction) ? 1048576 : 524288);
        // These slots are compared only when the caller's mask leaves them at zero. A non-zero
        // caller slot is taken as already known and kept unchanged in dirty.
        if (($changed & 0xc00000) == 0) {
            dirty |= $composer.changedInstance(onAdjustMusicAction) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= $composer.changedInstance(onDubTrackAction) ? 67108864 : 33554432;
        }
        dirty |= $composer.changedInstance(onAdjustDubAction) ? 536870912 : 268435456;
        // The last four parameters do not fit in one int, so they use a second mask. It restarts
        // at slot 0 with the same 4/2, 32/16, 256/128 and 2048/1024 encoding.
        int dirty1 = $changed1;
        if (($changed1 & 6) == 0) {
            dirty1 |= $composer.changedLong(previewPosition) ? 4 : 2;
        }
        if (($changed1 & 0x30) == 0) {
            dirty1 |= $composer.changedInstance(onSplitMusicAction) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            dirty1 |= $composer.changedInstance(onSplitDubAction) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            dirty1 |= $composer.changedBoolean(isBusy) ? 2048 : 1024;
        }

        // The masks keep the lowest bit of every slot plus bit 0. The body is skipped only when
        // bit 0 is clear and every slot holds its "unchanged" code (2, 16, 128, ...) in both
        // masks. Any changed parameter makes the body run.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            VideoAudioTrack selectedTrack = null;
            // Linear search that keeps the first track whose trackId equals
            // document.selectedAudioTrackId. trackId is dereferenced, so each track needs a
            // non-null id. With no match selectedTrack stays null, which disables every track-only
            // entry below.
            for (Object item : audioTracks) {
                if (((VideoAudioTrack) item).trackId.equals(document.selectedAudioTrackId)) {
                    selectedTrack = (VideoAudioTrack) item;
                    break;
                }
            }
            EditScope rootScope = EditScope.ROOT;
            EditScope trackScope = EditScope.TRACK;
            EditScope scope = currentScope;
            // A track scope without a selected track falls back to the root toolbar
            if (currentScope == trackScope && selectedTrack == null) {
                scope = rootScope;
            }
            EditScope originalScope = EditScope.ORIGINAL;
            // ORIGINAL scope always targets the selected clip, even when an audio track is also
            // selected. Any other scope targets the selected track if there is one. Otherwise
            // target is null, and the panel branch below can never open.
            EditTarget target;
            if (scope == originalScope) {
                target = new ClipTarget(document.selectedClipId);
            } else if (selectedTrack != null) {
                target = new AudioTarget(selectedTrack.trackId);
            } else {
                target = null;
            }
            // scope and target are the keys for the panel holder. Its value is read as an
            // AudioToolPanel, and NONE means no panel is open.
            Object[] stateKeys = {scope, target};
            Object stateInit = $composer.rememberedValue();
            EmptySlot empty = ComposerSentinels.EMPTY;
            // On the first composition the slot holds the EMPTY sentinel, so the initializer is
            // created and stored. Later passes find it and reuse the same instance.
            if (stateInit == empty) {
                stateInit = new tr5((byte) 4);
                $composer.updateRememberedValue(stateInit);
            }
            MutableStateHolder playbackStateHolder = (MutableStateHolder) k06.U(stateKeys, (Action) stateInit, $composer);
            // The split-dub handler is wrapped in a holder, and the effect below captures that
            // holder rather than the raw lambda.
            MutableStateHolder latestSplitDubAction = ez4.p(onSplitDubAction, $composer);
            AudioToolPanel playbackState = (AudioToolPanel) playbackStateHolder.getValue();
            // The effect object is rebuilt only when the split-dub holder, the panel holder or the
            // selected track instance changes. It is then launched with the current panel value
            // and target.
            boolean effectChanged = $composer.changed(latestSplitDubAction) | $composer.changed(playbackStateHolder) | $composer.changedInstance(selectedTrack);
            Object effect = $composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new uf(selectedTrack, latestSplitDubAction, playbackStateHolder, (byte) 28);
                $composer.updateRememberedValue(effect);
            }
            ResultUtils.launchedEffect(playbackState, target, (ActionHandler) effect, $composer);

            Object[] noKeys = new Object[0];
            Object deleteInit = $composer.rememberedValue();
            if (deleteInit == empty) {
                deleteInit = new tr5((byte) 5);
                $composer.updateRememberedValue(deleteInit);
            }
            // Holds the id of a track waiting for delete confirmation. It is remembered with no
            // keys and read as a String near the end of the method, where a non-null id that
            // matches a track opens the dialog.
            MutableStateHolder pendingDeleteTrackId = (MutableStateHolder) k06.U(noKeys, (Action) deleteInit, $composer);

            boolean scopeKeyChanged = $composer.changed(playbackStateHolder) | $composer.changedInt(scope.ordinal());
            int playActionBits = dirty & 0xe000;
            // The back handler is rebuilt when the remove-action slot reads 131072 (changed), the
            // panel holder or scope changes, or the play-in-preview slot reads 16384 (changed).
            // For example, a new onRemoveAction lambda with everything else equal still gives a
            // fresh fb.
            boolean backChanged = (dirty & 0x70000) == 131072 | (scopeKeyChanged | playActionBits == 16384);
            Object backCached = $composer.rememberedValue();
            if (backChanged || backCached == empty) {
                backCached = new fb(scope, onPlayInPreviewAction, onRemoveAction, playbackStateHolder);
                $composer.updateRememberedValue(backCached);
            }
            Action onBack = (Action) backCached;
            // Back handling is turned on only while neither previewing nor busy, the same
            // condition that selects between the two toolbar layouts below.
            boolean handleBack = !isPreview && !isBusy;
            boolean onBackChanged = $composer.changed(onBack);
            Object backHandler = $composer.rememberedValue();
            if (onBackChanged || backHandler == empty) {
                backHandler = new xf3(onBack, (byte) 5);
                $composer.updateRememberedValue(backHandler);
            }
            k06.a(handleBack, (Action) backHandler, $composer, 0, 0);

            // Three outcomes. Not previewing or busy, with an open panel and a non-null target,
            // draws PlaybackControls. Not previewing or busy otherwise draws the action list.
            // Previewing or busy draws the recording row.
            if (!isPreview && !isBusy) {
                if ((AudioToolPanel) playbackStateHolder.getValue() != AudioToolPanel.NONE && target != null) {
                    $composer.startReplaceGroup(-1673361886);
                    AudioToolPanel state = (AudioToolPanel) playbackStateHolder.getValue();
                    GroupReader reader = $composer.reader;
                    int group = reader.currentGroup;
                    // The movable group key comes from v83.F, given the key already stored at the
                    // reader's current group (null when the reader is past the group end) with
                    // target and state. A null result falls back to a new rs2 built from target
                    // and state.
                    Object movableKey = v83.F(group < reader.currentEnd ? reader.objectKeyAt(group, reader.groups) : null, target, state);
                    $composer.startMovableGroup(-331073776, movableKey == null ? new rs2(target, state) : movableKey);
                    AudioToolPanel currentState = (AudioToolPanel) playbackStateHolder.getValue();
                    // Re-packs this method's masks into PlaybackControls' slot order. dirty<<3 &
                    // 0x1c00 moves isPlaying from slot 2 to slot 3. dirty>>3 & 0x70000 moves
                    // onMusicTrackAction from slot 6 to slot 5. dirty1<<18 moves previewPosition
                    // and onSplitMusicAction from slots 0 and 1 to slots 6 and 7.
                    int shifted = dirty1 << 18;
                    PlaybackControlsKt.PlaybackControls(document, target, currentState, isPlaying, onBack, onMusicTrackAction, previewPosition, onSplitMusicAction, $composer,
                            dirty & 0xe | dirty << 3 & 0x1c00 | dirty >> 3 & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000);
                    $composer.endGroup(false);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(-1673059326);
                    $composer.startReplaceGroup(-331063624);
                    // The back entry is always first and always enabled. The entries after it are
                    // added in a fixed order per scope, which sets their order on screen.
                    ArrayList actions = new ArrayList();
                    ImageVector backIcon = h90.o();
                    actions.add(new EditorSubAction(backIcon, "\u8fd4\u56de", true, onBack, false, 48));
                    // ROOT scope adds three entries after back: original sound, add music and dub
                    // recording. Each is enabled by isPlaying.
                    if (scope == rootScope) {
                        $composer.startReplaceGroup(1116118031);
                        ImageVector originalIcon = ez4.k();
                        // The original-sound handler is rebuilt only when the play-in-preview slot
                        // reads 16384, meaning that lambda changed.
                        boolean playChanged = playActionBits == 16384;
                        Object selectOriginal = $composer.rememberedValue();
                        if (playChanged || selectOriginal == empty) {
                            selectOriginal = new za6(onPlayInPreviewAction, (byte) 0);
                            $composer.updateRememberedValue(selectOriginal);
                        }
                        Action onSelectOriginal = (Action) selectOriginal;
                        actions.add(new EditorSubAction(originalIcon, "\u539f\u58f0", isPlaying, onSelectOriginal, false, 48));
                        ImageVector addMusicIcon = ha2.y();
                        actions.add(new EditorSubAction(addMusicIcon, "\u6dfb\u52a0\u97f3\u4e50", isPlaying, onAdjustMusicAction, false, 48));
                        ImageVector micIcon = wa6.v;
                        // The vector is built only the first time and stored in the static field
                        // wa6.v. Every later composition reuses that ImageVector. Path coordinates
                        // lie in the 24 by 24 viewport given to the builder.
                        if (micIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Mic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            long black = um0.b;
                            SolidBrush fill = new SolidBrush(black);
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new PathMove(12.0F, 14.0F));
                            nodes.add(new PathRelativeCurve(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F));
                            nodes.add(new PathVertical(5.0F));
                            nodes.add(new PathRelativeCurve(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F));
                            nodes.add(new PathReflectiveCurve(9.0F, 3.34F, 9.0F, 5.0F));
                            nodes.add(new PathRelativeVertical(6.0F));
                            nodes.add(new PathCurve(9.0F, 12.66F, 10.34F, 14.0F, 12.0F, 14.0F));
                            nodes.add(PathClose.INSTANCE);
                            ImageVectorBuilder.addPath(builder, nodes, fill);
                            SolidBrush fill2 = new SolidBrush(black);
                            PathBuilder path = new PathBuilder((byte) 1);
                            path.moveTo(17.0F, 11.0F);
                            path.curveToRelative(0.0F, 2.76F, -2.24F, 5.0F, -5.0F, 5.0F);
                            path.reflectiveCurveToRelative(-5.0F, -2.24F, -5.0F, -5.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveToRelative(0.0F, 3.53F, 2.61F, 6.43F, 6.0F, 6.92F);
                            path.verticalLineTo(21.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-3.08F);
                            path.curveToRelative(3.39F, -0.49F, 6.0F, -3.39F, 6.0F, -6.92F);
                            path.horizontalLineTo(17.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill2);
                            micIcon = builder.build();
                            wa6.v = micIcon;
                        }
                        actions.add(new EditorSubAction(micIcon, "\u5f55\u5236\u914d\u97f3", isPlaying, onAdjustDubAction, false, 48));
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceGroup(1116709232);
                        if (scope == trackScope && selectedTrack != null) {
                            $composer.startReplaceGroup(1116676558);
                            ImageVector moveIcon = k00.B;
                            if (moveIcon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.OpenWith", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                long black = um0.b;
                                SolidBrush fill = new SolidBrush(black);
                                PathBuilder path = new PathBuilder((byte) 1);
                                path.moveTo(10.0F, 9.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.lineTo(14.0F, 6.0F);
                                path.horizontalLineToRelative(3.0F);
                                path.lineToRelative(-5.0F, -5.0F);
                                path.lineToRelative(-5.0F, 5.0F);
                                path.horizontalLineToRelative(3.0F);
                                path.verticalLineToRelative(3.0F);
                                path.close();
                                path.moveTo(9.0F, 10.0F);
                                path.lineTo(6.0F, 10.0F);
                                path.lineTo(6.0F, 7.0F);
                                path.lineToRelative(-5.0F, 5.0F);
                                path.lineToRelative(5.0F, 5.0F);
                                path.verticalLineToRelative(-3.0F);
                                path.horizontalLineToRelative(3.0F);
                                path.verticalLineToRelative(-4.0F);
                                path.close();
                                path.moveTo(23.0F, 12.0F);
                                path.lineToRelative(-5.0F, -5.0F);
                                path.verticalLineToRelative(3.0F);
                                path.horizontalLineToRelative(-3.0F);
                                path.verticalLineToRelative(4.0F);
                                path.horizontalLineToRelative(3.0F);
                                path.verticalLineToRelative(3.0F);
                                path.lineToRelative(5.0F, -5.0F);
                                path.close();
                                path.moveTo(14.0F, 15.0F);
                                path.horizontalLineToRelative(-4.0F);
                                path.verticalLineToRelative(3.0F);
                                path.lineTo(7.0F, 18.0F);
                                path.lineToRelative(5.0F, 5.0F);
                                path.lineToRelative(5.0F, -5.0F);
                                path.horizontalLineToRelative(-3.0F);
                                path.verticalLineToRelative(-3.0F);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                                moveIcon = builder.build();
                                k00.B = moveIcon;
                            }
                            // The position handler captures the panel holder, so it is rebuilt
                            // whenever that holder changes.
                            boolean stateChanged = $composer.changed(playbackStateHolder);
                            Object positionCached = $composer.rememberedValue();
                            if (stateChanged || positionCached == empty) {
                                positionCached = new ve(playbackStateHolder, (byte) 9);
                                $composer.updateRememberedValue(positionCached);
                            }
                            Action onPosition = (Action) positionCached;
                            actions.add(new EditorSubAction(moveIcon, "\u4f4d\u7f6e", isPlaying, onPosition, false, 48));
                            $composer.endGroup(false);
                        } else {
                            // An empty group with its own key marks that this branch did not run.
                            // Switching branches then replaces one group, and later slots are not
                            // read out of position.
                            $composer.startReplaceGroup(1116839928);
                            $composer.endGroup(false);
                        }
                        if (scope == originalScope) {
                            $composer.startReplaceGroup(1116928898);
                            // OriginalAudio.of gives the two flags used here. soundOn picks the
                            // icon and label, and the toggle is enabled only when playing and
                            // hasAudio is true.
                            OriginalAudio originalAudio = OriginalAudio.of(document);
                            ImageVector soundIcon;
                            if (originalAudio.soundOn) {
                                soundIcon = ez4.k();
                            } else {
                                soundIcon = wy4.a;
                                if (soundIcon == null) {
                                    // A muted original uses this vector, built once and cached in
                                    // wy4.a. The builder's autoMirror argument is true here,
                                    // unlike the other icons.
                                    ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                            0, true, 96);
                                    int fillType = VectorDefaults.defaultFillType;
                                    long black = um0.b;
                                    SolidBrush fill = new SolidBrush(black);
                                    PathBuilder path = new PathBuilder((byte) 1);
                                    path.moveTo(4.34F, 2.93F);
                                    path.lineTo(2.93F, 4.34F);
                                    path.lineTo(7.29F, 8.7F);
                                    path.lineTo(7.0F, 9.0F);
                                    path.lineTo(3.0F, 9.0F);
                                    path.verticalLineToRelative(6.0F);
                                    path.horizontalLineToRelative(4.0F);
                                    path.lineToRelative(5.0F, 5.0F);
                                    path.verticalLineToRelative(-6.59F);
                                    path.lineToRelative(4.18F, 4.18F);
                                    path.curveToRelative(-0.65F, 0.49F, -1.38F, 0.88F, -2.18F, 1.11F);
                                    path.verticalLineToRelative(2.06F);
                                    path.curveToRelative(1.34F, -0.3F, 2.57F, -0.92F, 3.61F, -1.75F);
                                    path.lineToRelative(2.05F, 2.05F);
                                    path.lineToRelative(1.41F, -1.41F);
                                    path.lineTo(4.34F, 2.93F);
                                    path.close();
                                    path.moveTo(10.0F, 15.17F);
                                    path.lineTo(7.83F, 13.0F);
                                    path.lineTo(5.0F, 13.0F);
                                    path.verticalLineToRelative(-2.0F);
                                    path.horizontalLineToRelative(2.83F);
                                    path.lineToRelative(0.88F, -0.88F);
                                    path.lineTo(10.0F, 11.41F);
                                    path.verticalLineToRelative(3.76F);
                                    path.close();
                                    path.moveTo(19.0F, 12.0F);
                                    path.curveToRelative(0.0F, 0.82F, -0.15F, 1.61F, -0.41F, 2.34F);
                                    path.lineToRelative(1.53F, 1.53F);
                                    path.curveToRelative(0.56F, -1.17F, 0.88F, -2.48F, 0.88F, -3.87F);
                                    path.curveToRelative(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
                                    path.verticalLineToRelative(2.06F);
                                    path.curveToRelative(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                                    path.close();
                                    path.moveTo(12.0F, 4.0F);
                                    path.lineToRelative(-1.88F, 1.88F);
                                    path.lineTo(12.0F, 7.76F);
                                    path.close();
                                    path.moveTo(16.5F, 12.0F);
                                    path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                                    path.verticalLineToRelative(1.79F);
                                    path.lineToRelative(2.48F, 2.48F);
                                    path.curveToRelative(0.01F, -0.08F, 0.02F, -0.16F, 0.02F, -0.24F);
                                    path.close();
                                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                                    soundIcon = wy4.a = builder.build();
                                }
                            }
                            String soundLabel = originalAudio.soundOn ? "\u539f\u58f0\u5f00\u542f" : "\u5df2\u9759\u97f3";
                            boolean soundEnabled = isPlaying && originalAudio.hasAudio;
                            // The toggle is rebuilt when the music-track slot reads 1048576
                            // (onMusicTrackAction changed) or when the OriginalAudio instance
                            // differs from the stored one.
                            boolean toggleChanged = (dirty & 0x380000) == 1048576 | $composer.changedInstance(originalAudio);
                            Object toggleCached = $composer.rememberedValue();
                            if (toggleChanged || toggleCached == empty) {
                                toggleCached = new ii4(onMusicTrackAction, originalAudio, (byte) 9);
                                $composer.updateRememberedValue(toggleCached);
                            }
                            Action onToggleSound = (Action) toggleCached;
                            actions.add(new EditorSubAction(soundIcon, soundLabel, soundEnabled, onToggleSound, false, 48));
                            $composer.endGroup(false);
                        } else {
                            $composer.startReplaceGroup(1117749592);
                            $composer.endGroup(false);
                        }
                        boolean volumeEnabled;
                        // Volume and fade need isPlaying. In ORIGINAL scope they also need
                        // original audio that exists and is not muted. For example, ORIGINAL with
                        // soundOn false gives false, while TRACK scope with isPlaying true gives
                        // true.
                        if (isPlaying && (scope != originalScope || OriginalAudio.of(document).hasAudio && OriginalAudio.of(document).soundOn)) {
                            volumeEnabled = true;
                        } else {
                            volumeEnabled = false;
                        }
                        ImageVector volumeIcon = ez4.k();
                        boolean volumeChanged = $composer.changed(playbackStateHolder);
                        Object volumeCached = $composer.rememberedValue();
                        if (volumeChanged || volumeCached == empty) {
                            volumeCached = new ve(playbackStateHolder, (byte) 10);
                            $composer.updateRememberedValue(volumeCached);
                        }
                        Action onVolume = (Action) volumeCached;
                        actions.add(new EditorSubAction(volumeIcon, "\u97f3\u91cf", volumeEnabled, onVolume, false, 48));
                        // Fade shares volume's enable flag and the panel holder. Only the byte
                        // passed to ve differs, 11 instead of 10.
                        ImageVector fadeIcon = cy4.h();
                        boolean fadeChanged = $composer.changed(playbackStateHolder);
                        Object fadeCached = $composer.rememberedValue();
                        if (fadeChanged || fadeCached == empty) {
                            fadeCached = new ve(playbackStateHolder, (byte) 11);
                            $composer.updateRememberedValue(fadeCached);
                        }
                        Action onFade = (Action) fadeCached;
                        actions.add(new EditorSubAction(fadeIcon, "\u6de1\u5165\u6de1\u51fa", volumeEnabled, onFade, false, 48));
                        if (scope == trackScope && selectedTrack != null) {
                            $composer.startReplaceGroup(1118712483);
                            // Only MUSIC tracks get the loop entry. Its icon and label follow
                            // selectedTrack.loop, the loop flag is also passed as the fifth
                            // EditorSubAction argument, and the last argument is 32 where most
                            // entries use 48.
                            if (selectedTrack.kind == ClipType.MUSIC) {
                                $composer.startReplaceGroup(1118744382);
                                ImageVector loopIcon;
                                if (selectedTrack.loop) {
                                    loopIcon = oy6.i;
                                    if (loopIcon == null) {
                                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.RepeatOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                                96);
                                        int fillType = VectorDefaults.defaultFillType;
                                        long black = um0.b;
                                        SolidBrush fill = new SolidBrush(black);
                                        PathBuilder path = new PathBuilder((byte) 1);
                                        path.moveTo(21.0F, 1.0F);
                                        path.horizontalLineTo(3.0F);
                                        path.curveTo(1.9F, 1.0F, 1.0F, 1.9F, 1.0F, 3.0F);
                                        path.verticalLineToRelative(18.0F);
                                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                        path.horizontalLineToRelative(18.0F);
                                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                        path.verticalLineTo(3.0F);
                                        path.curveTo(23.0F, 1.9F, 22.1F, 1.0F, 21.0F, 1.0F);
                                        path.close();
                                        path.moveTo(19.0F, 19.0F);
                                        path.horizontalLineTo(6.83F);
                                        path.lineToRelative(1.58F, 1.58F);
                                        path.lineTo(7.0F, 22.0F);
                                        path.lineToRelative(-4.0F, -4.0F);
                                        path.lineToRelative(4.0F, -4.0F);
                                        path.lineToRelative(1.41F, 1.42F);
                                        path.lineTo(6.83F, 17.0F);
                                        path.horizontalLineTo(17.0F);
                                        path.verticalLineToRelative(-4.0F);
                                        path.horizontalLineToRelative(2.0F);
                                        path.verticalLineTo(19.0F);
                                        path.close();
                                        path.moveTo(17.0F, 10.0F);
                                        path.lineToRelative(-1.41F, -1.42F);
                                        path.lineTo(17.17F, 7.0F);
                                        path.horizontalLineTo(7.0F);
                                        path.verticalLineToRelative(4.0F);
                                        path.horizontalLineTo(5.0F);
                                        path.verticalLineTo(5.0F);
                                        path.horizontalLineToRelative(12.17F);
                                        path.lineToRelative(-1.58F, -1.58F);
                                        path.lineTo(17.0F, 2.0F);
                                        path.lineToRelative(4.0F, 4.0F);
                                        path.lineTo(17.0F, 10.0F);
                                        path.close();
                                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                                        loopIcon = builder.build();
                                        oy6.i = loopIcon;
                                    }
                                } else {
                                    loopIcon = wa6.o();
                                }
                                String loopLabel = selectedTrack.loop ? "\u5faa\u73af\u4e2d" : "\u5faa\u73af";
                                // Rebuilt when onMusicTrackAction changed (slot reads 1048576) or
                                // when a different track instance is selected.
                                boolean loopChanged = (dirty & 0x380000) == 1048576 | $composer.changedInstance(selectedTrack);
                                Object loopCached = $composer.rememberedValue();
                                if (loopChanged || loopCached == empty) {
                                    loopCached = new ab6(onMusicTrackAction, selectedTrack, (byte) 0);
                                    $composer.updateRememberedValue(loopCached);
                                }
                                Action onLoop = (Action) loopCached;
                                boolean looping = selectedTrack.loop;
                                actions.add(new EditorSubAction(loopIcon, loopLabel, isPlaying, onLoop, looping, 32));
                                $composer.endGroup(false);
                            } else {
                                $composer.startReplaceGroup(1119230648);
                                $composer.endGroup(false);
                            }
                            ImageVector replaceIcon = zz4.g();
                            // The replace handler depends on onDubTrackAction, whose slot holds
                            // 67108864 when changed, and on the selected track instance.
                            boolean replaceChanged = (dirty & 0xe000000) == 67108864 | $composer.changedInstance(selectedTrack);
                            Object replaceCached = $composer.rememberedValue();
                            if (replaceChanged || replaceCached == empty) {
                                replaceCached = new ab6(onDubTrackAction, selectedTrack, (byte) 1);
                                $composer.updateRememberedValue(replaceCached);
                            }
                            Action onReplace = (Action) replaceCached;
                            actions.add(new EditorSubAction(replaceIcon, "\u66ff\u6362", isPlaying, onReplace, false, 48));
                            ImageVector deleteIcon = ic3.Z();
                            // The delete handler captures the selected track and the
                            // pending-delete holder. Pressing it does not remove anything here;
                            // the dialog at the end of this method reads that holder.
                            boolean deleteChanged = $composer.changed(pendingDeleteTrackId) | $composer.changedInstance(selectedTrack);
                            Object deleteCached = $composer.rememberedValue();
                            if (deleteChanged || deleteCached == empty) {
                                deleteCached = new ii4(selectedTrack, pendingDeleteTrackId, (byte) 10);
                                $composer.updateRememberedValue(deleteCached);
                            }
                            Action onDelete = (Action) deleteCached;
                            actions.add(new EditorSubAction(deleteIcon, "\u5220\u9664", isPlaying, onDelete, false, 16));
                            ImageVector trimIcon = ha2.w();
                            boolean trimChanged = $composer.changed(playbackStateHolder);
                            Object trimCached = $composer.rememberedValue();
                            if (trimChanged || trimCached == empty) {
                                trimCached = new ve(playbackStateHolder, (byte) 12);
                                $composer.updateRememberedValue(trimCached);
                            }
                            Action onTrim = (Action) trimCached;
                            actions.add(new EditorSubAction(trimIcon, "\u88c1\u526a", isPlaying, onTrim, false, 48));
                            $composer.endGroup(false);
                        } else {
                            $composer.startReplaceGroup(1120270264);
                            $composer.endGroup(false);
                        }
                        $composer.endGroup(false);
                    }
                    List builtActions = actions;
                    $composer.endGroup(false);
                    // The list is closed and handed to drawActionList only after every scope
                    // branch has added its entries, so the order stays back first, then the branch
                    // entries.
                    EditActions.drawActionList(builtActions, (ActionState) $composer, 0);
                    $composer.endGroup(false);
                }
            } else {
                // Recording row: a remembered start-time holder keys a disposable effect, which
                // gets the tick function and an elapsed-seconds holder to update.
                $composer.startReplaceGroup(-1674333922);
                Object[] timerKeys = new Object[0];
                Object timerInit = $composer.rememberedValue();
                if (timerInit == empty) {
                    timerInit = new tr5((byte) 6);
                    $composer.updateRememberedValue(timerInit);
                }
                MutableStateHolder startTime = (MutableStateHolder) k06.U(timerKeys, (Action) timerInit, $composer);
                Long startKey = (Long) startTime.getValue();
                boolean startChanged = $composer.changed(startTime);
                Object tickCached = $composer.rememberedValue();
                if (startChanged || tickCached == empty) {
                    tickCached = new SuspendLambdaTask(startTime, null, (byte) 14);
                    $composer.updateRememberedValue(tickCached);
                }
                Function2 tick = (Function2) tickCached;
                // elapsedSeconds starts at 0 and is created only once. A new start time rebuilds
                // the effect but does not swap this holder.
                Long zero = 0L;
                Object elapsedCached = $composer.rememberedValue();
                if (elapsedCached == empty) {
                    elapsedCached = ez4.n(zero);
                    $composer.updateRememberedValue(elapsedCached);
                }
                MutableStateHolder elapsedSeconds = (MutableStateHolder) elapsedCached;
                boolean tickChanged = $composer.changedInstance(tick);
                Object timerEffect = $composer.rememberedValue();
                if (tickChanged || timerEffect == empty) {
                    timerEffect = new ta5(tick, elapsedSeconds, null, (byte) 1);
                    $composer.updateRememberedValue(timerEffect);
                }
                ResultUtils.disposableEffect((Function2) timerEffect, $composer, startKey);
                // The row fills the width, has the header height and gets horizontal padding only.
                ModifierChain rowModifier = FlowCollectorHelper.paddingSymmetric(ModifierUtils.withHeight(ModifierUtils.fillWidth(ModifierRoot.ALIGN_SOURCE, 1.0F), Colors.HEADER_HEIGHT), Colors.horizontalPadding, 0.0F, 2);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                RowMeasure rowPolicy = RowPolicies.create(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
                int compoundKey = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap locals = $composer.currentLocalMap();
                ModifierChain materialized = FlowCollectorHelper.materialize($composer, rowModifier);
                NodeFactories.LAYOUT_NODE.getClass();
                // A new layout node is created while inserting, otherwise the existing one is
                // reused. Its measure policy, locals, key hash and modifier are then written
                // through updateSlot in this order.
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(NodeFactories.LAYOUT_NODE);
                } else {
                    $composer.useNode();
                }
                updateSlot(ComposeNodeFactory.setMeasurePolicy, $composer, rowPolicy);
                updateSlot(ComposeNodeFactory.setLocalMap, $composer, locals);
                Integer keyHash = compoundKey;
                updateSlot(ComposeNodeFactory.setKeyHash, $composer, keyHash);
                setEmptyCompositionGroup($composer);
                updateSlot(ComposeNodeFactory.setModifier, $composer, materialized);
                // Busy shows a fixed label. Otherwise elapsed seconds are split into minutes and
                // seconds: 125 gives 125/60 = 2 and 125%60 = 5, shown as 02:05.
                Dialog2.text(isBusy ? "\u6b63\u5728\u5904\u7406\u914d\u97f3"
                        : String.format("\u5f55\u97f3\u4e2d \u00b7 %02d:%02d",
                        Arrays.copyOf(new Object[]{Long.valueOf(((Number) elapsedSeconds.getValue()).longValue() / 60L),
                        Long.valueOf(((Number) elapsedSeconds.getValue()).longValue() % 60L)}, 2)), new WeightSpec(1.0F, true), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) $composer.consume(LocalTheme.KEY)).labelStyle, $composer, 0, 0, 131068);
                // The button is enabled only when not busy. dirty>>27 & 0xe moves
                // onAdjustDubAction's change bits from slot 9 (bits 28 to 30) to slot 0, because
                // the handler is the button's first parameter.
                Buttons.iconButton(onAdjustDubAction, null, !isBusy, null, null, q11.b, $composer, dirty >> 27 & 0xe | 0x180000, 58);
                $composer.endNode(true);
                $composer.endGroup(false);
            }

            // The delete lookup runs after whichever layout was drawn, so the dialog can appear
            // over any of them. An id that matches no track, for example one already removed,
            // shows no dialog even though the holder is not null.
            VideoAudioTrack trackToDelete = null;
            String deleteId = (String) pendingDeleteTrackId.getValue();
            if (deleteId != null) {
                for (Object item : audioTracks) {
                    if (vq2.m(((VideoAudioTrack) item).trackId, deleteId)) {
                        trackToDelete = (VideoAudioTrack) item;
                        break;
                    }
                }
            }
            if (trackToDelete != null) {
                $composer.startReplaceGroup(-330921339);
                boolean dismissChanged = $composer.changed(pendingDeleteTrackId);
                Object dismissCached = $composer.rememberedValue();
                if (dismissChanged || dismissCached == empty) {
                    dismissCached = new ve(pendingDeleteTrackId, (byte) 13);
                    $composer.updateRememberedValue(dismissCached);
                }
                // The dismiss handler is remembered against the pending-delete holder. The two
                // content lambdas are rebuilt on each pass from the holder, the music-track
                // handler, the track and the play flags.
                tl3.a((Action) dismissCached, oy6.J(965443569, new xa6(pendingDeleteTrackId, onMusicTrackAction, trackToDelete, onPlayInPreviewAction, isPlaying), $composer), null,
                        oy6.J(-1134887949, new db(pendingDeleteTrackId, (byte) 1), $composer), q11.e, q11.f, null, 0L, 0L, 0L, 0L, null, $composer,
                        1772592);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1667940761);
                $composer.endGroup(false);
            }
        } else {
            // Nothing changed, so the stored output of this group is kept as it is.
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures every argument and both original caller masks, not the
            // computed dirty masks.
            restartScope.block = new ya6(document, currentScope, isPlaying, isPreview, onPlayInPreviewAction, onRemoveAction, onMusicTrackAction, onAdjustMusicAction, onDubTrackAction, onAdjustDubAction, previewPosition, onSplitMusicAction, onSplitDubAction, isBusy, $changed, $changed1);
        }
    }

    /**
     * Draws a column with one row per TEXT overlay of the document. Each row has semantics, a
     * pointer-input handler and content that depends on the current text edit and the done range.
     * With no text overlays no node is emitted at all.
     */
    public static final void TextItemList(VideoEditDocument document, VideoTextEditTransaction currentTextEdit, Range2 done, Controller onStartEdit, boolean isPreview, ActionHandler onAction, Composer $composer, int $changed) {
        $composer.startRestartGroup(-454979848);
        // Six parameters, each in a three-bit slot in order: document 4/2, currentTextEdit 32/16,
        // done 256/128, onStartEdit 2048/1024, isPreview 16384/8192, onAction 131072/65536.
        int dirty = $changed | ($composer.changed(document) ? 4 : 2) | ($composer.changed(currentTextEdit) ? 32 : 16) | ($composer.changed(done) ? 256 : 128)
                | ($composer.changedInstance(onStartEdit) ? 2048 : 1024) | ($composer.changedBoolean(isPreview) ? 16384 : 8192) | ($composer.changedInstance(onAction) ? 131072 : 65536);
        RecomposeScope restartScope;
        // 74898 is 0x12492 with bit 0 clear. The body runs unless every masked slot reports
        // unchanged.
        if ($composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Keeps overlays whose type is TEXT, in document order.
            Iterable overlays = (Iterable) document.overlays;
            ArrayList list = new ArrayList<>();
            for (Object next : overlays) {
                if (((ClipState) next).type == ItemType.TEXT) {
                    list.add(next);
                }
            }
            // An empty list ends the restart group early and returns before any node is created. A
            // restart block is still stored, using 0 as the last byte instead of the 1 used at the
            // end.
            if (list.isEmpty()) {
                restartScope = $composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new gp6(document, currentTextEdit, done, onStartEdit, isPreview, onAction, $changed, (byte) 0);
                }
                return;
            }
            ka1 density = (ka1) $composer.consume(UiLocals.DENSITY);
            $composer.startReplaceGroup(851043805);
            // The body style's font size is converted with density.R. Each row's content receives
            // the resulting float, and a new value rebuilds that content.
            float rowHeightPx = density.R(((ThemeHolder) $composer.consume(LocalTheme.KEY)).body.fontSize);
            $composer.endGroup(false);
            // Holders with the latest edit, items, done range and action handler are created once
            // per pass and captured by each row's GestureHandler.
            MutableStateHolder latestEdit = ez4.p(currentTextEdit, $composer);
            MutableStateHolder latestItems = ez4.p(list, $composer);
            MutableStateHolder latestDone = ez4.p(done, $composer);
            MutableStateHolder latestOnAction = ez4.p(onAction, $composer);
            ModifierChain modifierCompanion = ModifierRoot.ALIGN_SOURCE;
            // Height is capped at two row heights plus one item padding, so more than two rows
            // need the modifier that jl.T adds.
            ModifierChain columnModifier = jl.T(ModifierUtils.heightIn(ModifierUtils.fillWidth(modifierCompanion, 1.0F), 0.0F, Colors.rowHeight * 2.0F + Colors.itemPadding, 1), jl.R($composer), true);
            ColumnMeasure columnPolicy = ColumnPolicies.create(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compoundKey = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentLocalMap();
            ModifierChain materialized = FlowCollectorHelper.materialize($composer, columnModifier);
            NodeFactories.LAYOUT_NODE.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                $composer.useNode();
            }
            updateSlot(ComposeNodeFactory.setMeasurePolicy, $composer, columnPolicy);
            updateSlot(ComposeNodeFactory.setLocalMap, $composer, locals);
            Integer keyHash = compoundKey;
            updateSlot(ComposeNodeFactory.setKeyHash, $composer, keyHash);
            setEmptyCompositionGroup($composer);
            updateSlot(ComposeNodeFactory.setModifier, $composer, materialized);
            $composer.startReplaceGroup(-787155312);
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object next = list.get(index);
                index++;
                ClipState textItem = (ClipState) next;
                // The movable group is keyed by overlay id, so a row's remembered handlers follow
                // its overlay when the list is reordered.
                $composer.startMovableGroup(1815600979, textItem.id);
                ModifierChain itemModifier = ModifierUtils.withHeight(ModifierUtils.fillWidth(modifierCompanion, 1.0F), Colors.rowHeight);
                boolean itemChanged = $composer.changedInstance(textItem);
                Object semanticsCached = $composer.rememberedValue();
                EmptySlot empty = ComposerSentinels.EMPTY;
                if (itemChanged || semanticsCached == empty) {
                    semanticsCached = new wn6(textItem, (byte) 1);
                    $composer.updateRememberedValue(semanticsCached);
                }
                ModifierChain semanticsModifier = SemanticsModifiers.semantics(itemModifier, false, (ActionHandler) semanticsCached);
                // Pointer keys are the item id, the preview flag and the current edit id (null
                // when no edit is open). They go into the dm5 modifier together with the handler.
                Object[] pointerKeys = {textItem.id, isPreview, currentTextEdit != null ? Long.valueOf(currentTextEdit.id) : null};
                boolean gestureChanged = (0xe000 & dirty) == 16384 | $composer.changed(latestItems) | $composer.changedInstance(textItem) | $composer.changed(latestDone);
                int documentBits = dirty & 0xe;
                int startEditBits = dirty & 0x1c00;
                // The gesture handler is rebuilt when isPreview changed (16384), the document
                // changed (4), onStartEdit changed (2048, or an instance comparison when the
                // caller's slot said nothing), or any of the four holders or the item instance
                // changed.
                gestureChanged = gestureChanged | documentBits == 4 | (startEditBits == 2048 || $composer.changedInstance(onStartEdit)) | $composer.changed(latestEdit) | $composer.changed(latestOnAction);
                Object gestureCached = $composer.rememberedValue();
                if (gestureChanged || gestureCached == empty) {
                    gestureCached = new GestureHandler(isPreview, document, onStartEdit, latestItems, textItem, latestDone, latestEdit, latestOnAction);
                    $composer.updateRememberedValue(gestureCached);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) gestureCached;
                p84 pointerDefaults = em5.a;
                ModifierChain pointerModifier = semanticsModifier.then(new dm5(null, null, pointerKeys, handler, 3));
                // The row content is rebuilt when done (256), the document, the item, onStartEdit,
                // currentTextEdit (32) or the converted font size changes.
                boolean contentChanged = (dirty & 0x380) == 256 | documentBits == 4 | $composer.changedInstance(textItem) | (startEditBits == 2048 || $composer.changedInstance(onStartEdit)) | (dirty & 0x70) == 32
                        | $composer.changed(rowHeightPx);
                Object contentCached = $composer.rememberedValue();
                if (contentChanged || contentCached == empty) {
                    hp6 content = new hp6(done, document, textItem, onStartEdit, currentTextEdit, rowHeightPx);
                    $composer.updateRememberedValue(content);
                    contentCached = content;
                }
                vq2.a(pointerModifier, (ComposableContent) contentCached, $composer, 0);
                $composer.endGroup(false);
            }
            $composer.endGroup(false);
            // Closes the column's node group opened with startReusableNode, after the inner
            // replace group is closed on the line above.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        restartScope = $composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.block = new gp6(document, currentTextEdit, done, onStartEdit, isPreview, onAction, $changed, (byte) 1);
    }

    /**
     * Whole seconds come from integer division, then split into minutes and seconds. 125000 ms
     * gives 125 s and prints 02:05. 999 ms prints 00:00, and 6000000 ms prints 100:00 because %02d
     * sets only a minimum width.
     */
    public static final String formatDuration(long durationMs) {
        long secs = durationMs / 1000;
        String str = "%02d:%02d";
        return String.format(str, Arrays.copyOf(new Object[]{Long.valueOf(secs / 60), Long.valueOf(secs % 60)}, 2));
    }

    /**
     * Reads the arguments of a platform MethodCall into an ExtractRequest. A missing id is
     * allowed. A missing inputPath, extension, boxFit, outputFormat, outputWidth or outputHeight
     * goes to Checks.fail followed by a null return.
     */
    public static ExtractRequest parseExtractRequest(MethodCall invocation) {
        String id = (String) invocation.argument("id");
        if (id == null) {
            id = "";
        }
        String inputPath = (String) invocation.argument("inputPath");
        if (inputPath == null) {
            Checks.fail("inputPath is required");
            return null;
        }
        String extension = (String) invocation.argument("extension");
        if (extension == null) {
            Checks.fail("extension is required");
            return null;
        }
        String boxFit = (String) invocation.argument("boxFit");
        if (boxFit == null) {
            Checks.fail("boxFit is required");
            return null;
        }
        String outputFormat = (String) invocation.argument("outputFormat");
        if (outputFormat == null) {
            Checks.fail("outputFormat is required");
            return null;
        }
        Number number = (Number) invocation.argument("jpegQuality");
        // A missing quality becomes 90. The accepted range is 0 to 100 inclusive: 100 passes,
        // while 101 or -1 reach the failure in the else branch.
        int jpegQuality = number != null ? number.intValue() : 90;
        if (0 <= jpegQuality ? jpegQuality < 101 : false) {
            Number number2 = (Number) invocation.argument("outputWidth");
            if (number2 == null) {
                Checks.fail("outputWidth is required");
                return null;
            }
            int outputWidth = number2.intValue();
            Number number3 = (Number) invocation.argument("outputHeight");
            if (number3 == null) {
                Checks.fail("outputHeight is required");
                return null;
            }
            int outputHeight = number3.intValue();
            List list = (List) invocation.argument("timestamps");
            // A missing timestamps list is replaced by pk1.a. Each element is read as a Number and
            // stored as a long, so 1.9 becomes 1.
            Iterable timestamps = (Iterable) (list == null ? pk1.a : list);
            ArrayList list3 = new ArrayList<>(pm0.k0(timestamps, 10));
            for (Number timestamp : (Iterable<Number>) timestamps) {
                list3.add(Long.valueOf(timestamp.longValue()));
            }
            Number number4 = (Number) invocation.argument("maxOutputFrames");
            Integer valueOf = number4 != null ? Integer.valueOf(number4.intValue()) : null;
            Number number5 = (Number) invocation.argument("maxParallelDecoders");
            Integer valueOf2 = number5 != null ? Integer.valueOf(number5.intValue()) : null;
            // maxParallelDecoders is checked only when given, and must be at least 1.
            // maxOutputFrames has no range check here.
            if (valueOf2 != null && valueOf2.intValue() < 1) {
                Checks.fail("maxParallelDecoders must be at least 1");
                return null;
            }
            // At least one source of frames is required: a non-empty timestamp list or a
            // maxOutputFrames value.
            if (list3.isEmpty() && valueOf == null) {
                Checks.fail("Either timestamps or maxOutputFrames must be provided");
                return null;
            }
            return new ExtractRequest(id, inputPath, extension, boxFit, outputFormat, jpegQuality, outputWidth, outputHeight, list3, valueOf, valueOf2);
        } else {
            Checks.fail("jpegQuality must be between 0 and 100");
            return null;
        }
    }

    /**
     * Maps a single-bit flag to its bit position, from 1 (index 0) to 512 (index 9), so 64 gives
     * 6. Zero, values with several bits set such as 3, and powers above 512 reach Checks.fail and
     * then return 0.
     */
    public static int bitFlagToIndex(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        if (type == 512) {
            return 9;
        }

        Checks.fail("type needs to be >= FIRST and <= LAST, type=" + type);
        return 0;
    }

    /**
     * Reads the config from the argument with k() and reports whether its a field holds the key
     * d05.B.
     */
    public static final boolean hasStyleFlag(xz4 layoutCoordinates) {
        qz4 config = layoutCoordinates.k();
        f05 key = d05.B;
        return config.a.c(key);
    }

    /**
     * Called between writing the key hash and the modifier in both node setups above.
     */
    public static final void setEmptyCompositionGroup(Composer composer) {
        NodeUpdater.syncNode(composer);
    }

    /**
     * Converts a size value according to the type returned by ds5.b. For the first type, when l0()
     * is at most 1.05 the value goes straight to R(sp). Above that, it is scaled by the ratio of
     * ds5.c(sp) to ds5.c of v(density), then multiplied by density. The second type multiplies
     * ds5.c(sp) by density, so 1.5 and 40 give 60. Any other type yields NaN.
     */
    public static final float toPixels(long sp, float density, ka1 drawScope) {
        long type = ds5.b(sp);
        float scale;
        if (es5.a(type, 4294967296L)) {
            if (!(drawScope.l0() > 1.05)) {
                return drawScope.R(sp);
            }
            long densitySp = drawScope.v(density);
            scale = ds5.c(sp) / ds5.c(densitySp);
        } else {
            if (!es5.a(type, 8589934592L)) {
                return Float.NaN;
            }
            scale = ds5.c(sp);
        }
        return scale * density;
    }

    /**
     * While not inserting, a value equal to the stored one (by vq2.m) is not applied again. When
     * inserting, the value is always stored and applied, because a new node needs every property
     * set.
     */
    public static final void updateSlot(NodeUpdater value, Composer composer, Object obj) {
        if (!composer.inserting && vq2.m(composer.rememberedValue(), obj)) {
            return;
        }
        composer.updateRememberedValue(obj);
        composer.apply(obj, value);
    }

    /**
     * A colour value of 16 adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
     * inserted at either edge of start..end is not coloured.
     */
    public static final void applyForegroundColor(Spannable item, long SpanStyle, int start, int end) {
        if (SpanStyle != 16L) {
            item.setSpan(new ForegroundColorSpan(ColorUtil.toColorInt(SpanStyle)), start, end, 33);
        }
    }

    /**
     * The first size type becomes an AbsoluteSizeSpan in pixels (dip false), rounded from
     * density.R. The second becomes a RelativeSizeSpan using the raw multiplier. Any other type
     * adds no span.
     */
    public static final void applyTextSize(Spannable text, long fontSize, ka1 density, int start, int end) {
        long type = ds5.b(fontSize);
        if (es5.a(type, 4294967296L)) {
            text.setSpan(new AbsoluteSizeSpan(MathUtils2.roundToInt(density.R(fontSize)), false), start, end, 33);
            return;
        }
        if (es5.a(type, 8589934592L)) {
            text.setSpan(new RelativeSizeSpan(ds5.c(fontSize)), start, end, 33);
        }
    }

    /**
     * A null list adds nothing. Otherwise the Locale in each item's a field is copied, in order,
     * into an Android LocaleList, and one LocaleSpan covers start..end.
     */
    public static final void applyLocales(Spannable text, n43 locales, int start, int end) {
        if (locales != null) {
            ArrayList<Locale> arrayList = new ArrayList<>(pm0.k0(locales, 10));
            for (m43 localeItem : (List<m43>) locales.a) {
                arrayList.add(localeItem.a);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            Locale[] localeArrCopyOf = Arrays.copyOf(localeArr, localeArr.length);

            LocaleList androidLocaleList = new LocaleList(localeArrCopyOf);
            LocaleSpan localeSpan = new LocaleSpan(androidLocaleList);
            text.setSpan(localeSpan, start, end, 33);
        }
    }

    /**
     * A SecurityException while reading is treated as an unset property, so the default is
     * returned. The default itself is not range checked. A value that does not parse as a long, or
     * lies outside minValue..maxValue inclusive, throws IllegalStateException. For example, "5"
     * with range 1..10 returns 5, and "abc" throws.
     */
    public static final long getLongSystemProperty(String name, long defaultValue, long minValue, long maxValue) {
        int propsMarker = vm5.a;
        long j2;

        String property = null;
        try {
            property = System.getProperty(name);
        } catch (SecurityException e) {
        }

        if (property == null) {
            return defaultValue;
        }

        Long longOrNull = StringsKt.toLongOrNull(property);
        if (longOrNull != null) {
            j2 = longOrNull.longValue();
        } else {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + property + "'").toString());
        }

        if (minValue > j2 || j2 > maxValue) {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + j2 + '\'').toString());
        }
        return j2;
    }

    /**
     * The lower bound is always 1. When flags has the 8 bit set, the upper bound is
     * Integer.MAX_VALUE; otherwise it is 2097150, so with flags 0 a value of 3000000 throws. Both
     * bounds and the default fit in an int, so the cast keeps the value.
     */
    public static int getIntSystemProperty(int defaultValue, int flags, String name) {
        // Bit 8 of the defaults mask selects the unbounded upper limit
        return (int) getLongSystemProperty(name, defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

}
