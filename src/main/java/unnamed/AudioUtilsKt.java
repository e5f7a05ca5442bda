package unnamed;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class AudioUtilsKt {

    /**
     * This renders one of two bodies. When neither isPreview nor isBusy is set, it shows either
     * playback controls or an action toolbar. Otherwise it shows a recording row with an elapsed
     * timer. A delete confirmation is added afterwards in either case. The restart lambda at the
     * end re-invokes this with the same arguments and change masks.
     */
    public static final void RecordingToolbar(final VideoEditDocument document, final EditScope currentScope, final boolean isPlaying, final boolean isPreview, e62 onPlayInPreviewAction, c62 onRemoveAction, e62 onMusicTrackAction, c62 onAdjustMusicAction, e62 onDubTrackAction, c62 onAdjustDubAction, final long previewPosition, e62 onSplitMusicAction, e62 onSplitDubAction, boolean isBusy, c82 $composer, final int $changed, final int $changed1) {
        List audioTracks = document.audioTracks;
        $composer.b0(1890156091);
        // Slots advance 3 bits per parameter in argument order. document gets 4 or 2, currentScope
        // 32 or 16, isPlaying 256 or 128, and so on. The higher value of each pair is the
        // "changed" outcome that later tests compare against, such as 16384 for
        // onPlayInPreviewAction.
        int dirty = $changed | ($composer.f(document) ? 4 : 2) | ($composer.d(currentScope.ordinal()) ? 32 : 16)
                | ($composer.g(isPlaying) ? 256 : 128) | ($composer.g(isPreview) ? 2048 : 1024)
                | ($composer.h(onPlayInPreviewAction) ? 16384 : 8192) | ($composer.h(onRemoveAction) ? 131072 : 65536)
                | ($composer.h(onMusicTrackAction) ? 1048576 : 524288);
        // This slot is only queried when the caller's $changed left these bits at zero. Otherwise
        // the caller's own bits stand in dirty unmodified. The same rule applies to the next block
        // and to all four dirty1 slots.
        if (($changed & 0xc00000) == 0) {
            dirty |= $composer.h(onAdjustMusicAction) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= $composer.h(onDubTrackAction) ? 67108864 : 33554432;
        }
        dirty |= $composer.h(onAdjustDubAction) ? 536870912 : 268435456;
        // dirty1 starts from $changed1 and holds four slots: previewPosition, onSplitMusicAction,
        // onSplitDubAction and isBusy. Together with dirty's ten slots, that covers all fourteen
        // parameters.
        int dirty1 = $changed1;
        if (($changed1 & 6) == 0) {
            dirty1 |= $composer.e(previewPosition) ? 4 : 2;
        }
        if (($changed1 & 0x30) == 0) {
            dirty1 |= $composer.h(onSplitMusicAction) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            dirty1 |= $composer.h(onSplitDubAction) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            dirty1 |= $composer.g(isBusy) ? 2048 : 1024;
        }

        // Each parameter owns a 3-bit slot, and the pattern 2 in a slot is the "same" outcome of
        // its check. 0x12492492 is that pattern in all ten slots of dirty, with bit 0 clear, and
        // 0x492 is the same for the four slots of dirty1. The body below runs unless every slot
        // matches; otherwise the else branch calls U.
        if ($composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            VideoAudioTrack selectedTrack = null;
            // The first track whose trackId equals selectedAudioTrackId wins. If none matches,
            // selectedTrack stays null, and the track scope then falls back below.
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
            EditTarget target;
            // The ORIGINAL scope always targets the selected clip, even when a track is also
            // selected. A null target means the playback-controls branch can never be taken.
            if (scope == originalScope) {
                target = new OriginalTarget(document.selectedClipId);
            } else if (selectedTrack != null) {
                target = new ClipTarget(selectedTrack.trackId);
            } else {
                target = null;
            }
            Object[] stateKeys = {scope, target};
            Object stateInit = $composer.O();
            jw empty = kq0.a;
            if (stateInit == empty) {
                stateInit = new tr5((byte) 4);
                $composer.k0(stateInit);
            }
            bl3 playbackStateHolder = (bl3) k06.U(stateKeys, (c62) stateInit, $composer);
            bl3 latestSplitDubAction = ez4.p(onSplitDubAction, $composer);
            PlaybackState playbackState = (PlaybackState) playbackStateHolder.getValue();
            boolean effectChanged = $composer.f(latestSplitDubAction) | $composer.f(playbackStateHolder) | $composer.h(selectedTrack);
            Object effect = $composer.O();
            if (effectChanged || effect == empty) {
                effect = new uf(selectedTrack, latestSplitDubAction, playbackStateHolder, (byte) 28);
                $composer.k0(effect);
            }
            kv.b(playbackState, target, (e62) effect, $composer);

            Object[] noKeys = new Object[0];
            Object deleteInit = $composer.O();
            if (deleteInit == empty) {
                deleteInit = new tr5((byte) 5);
                $composer.k0(deleteInit);
            }
            bl3 pendingDeleteTrackId = (bl3) k06.U(noKeys, (c62) deleteInit, $composer);

            boolean scopeKeyChanged = $composer.f(playbackStateHolder) | $composer.d(scope.ordinal());
            // 0xe000 isolates onPlayInPreviewAction's slot. 16384 there means it changed, and the
            // original-sound action below reuses that test.
            int playActionBits = dirty & 0xe000;
            // 0x70000 is onRemoveAction's slot, where 131072 means changed. The back lambda
            // captures both actions, scope and the holder, so a change in any of them rebuilds it.
            boolean backChanged = (dirty & 0x70000) == 131072 | (scopeKeyChanged | playActionBits == 16384);
            Object backCached = $composer.O();
            if (backChanged || backCached == empty) {
                backCached = new fb(scope, onPlayInPreviewAction, onRemoveAction, playbackStateHolder);
                $composer.k0(backCached);
            }
            c62 onBack = (c62) backCached;
            // Back handling is turned on under exactly the same condition as the toolbar branch
            // below, so it is off while previewing or busy.
            boolean handleBack = !isPreview && !isBusy;
            boolean onBackChanged = $composer.f(onBack);
            Object backHandler = $composer.O();
            if (onBackChanged || backHandler == empty) {
                backHandler = new xf3(onBack, (byte) 5);
                $composer.k0(backHandler);
            }
            k06.a(handleBack, (c62) backHandler, $composer, 0, 0);

            if (!isPreview && !isBusy) {
                // Playback controls replace the action list only when the holder's state is not
                // NONE and a target exists. Otherwise the toolbar is built.
                if ((PlaybackState) playbackStateHolder.getValue() != PlaybackState.NONE && target != null) {
                    $composer.a0(-1673361886);
                    PlaybackState state = (PlaybackState) playbackStateHolder.getValue();
                    j95 reader = $composer.G;
                    int group = reader.g;
                    Object movableKey = v83.F(group < reader.h ? reader.p(group, reader.b) : null, target, state);
                    $composer.Y(-331073776, movableKey == null ? new rs2(target, state) : movableKey);
                    PlaybackState currentState = (PlaybackState) playbackStateHolder.getValue();
                    // The bits are re-packed into the slot order of PlaybackControls. document
                    // stays in slot 0 (0xe). isPlaying moves from slot 2 (0x380) up to slot 3
                    // (0x1c00) via << 3. onMusicTrackAction moves from slot 6 (0x380000) down to
                    // slot 5 (0x70000) via >> 3. dirty1 << 18 carries previewPosition (0xe) to
                    // slot 6 (0x380000) and onSplitMusicAction (0x70) to slot 7 (0x1c00000).
                    int shifted = dirty1 << 18;
                    PlaybackControlsKt.PlaybackControls(document, target, currentState, isPlaying, onBack, onMusicTrackAction, previewPosition, onSplitMusicAction, $composer,
                            dirty & 0xe | dirty << 3 & 0x1c00 | dirty >> 3 & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000);
                    // Two closes are needed here, one for the group opened at 118 and one for the
                    // keyed group at 123.
                    $composer.p(false);
                    $composer.p(false);
                } else {
                    $composer.a0(-1673059326);
                    $composer.a0(-331063624);
                    r23 actions = i73.r();
                    fl2 backIcon = h90.o();
                    // The back action is always first, whatever the scope.
                    actions.add(new ToolbarAction(backIcon, "\u8fd4\u56de", true, onBack, false, 48));
                    if (scope == rootScope) {
                        $composer.a0(1116118031);
                        fl2 originalIcon = ez4.k();
                        boolean playChanged = playActionBits == 16384;
                        Object selectOriginal = $composer.O();
                        if (playChanged || selectOriginal == empty) {
                            selectOriginal = new za6(onPlayInPreviewAction, (byte) 0);
                            $composer.k0(selectOriginal);
                        }
                        c62 onSelectOriginal = (c62) selectOriginal;
                        actions.add(new ToolbarAction(originalIcon, "\u539f\u58f0", isPlaying, onSelectOriginal, false, 48));
                        fl2 addMusicIcon = ha2.y();
                        actions.add(new ToolbarAction(addMusicIcon, "\u6dfb\u52a0\u97f3\u4e50", isPlaying, onAdjustMusicAction, false, 48));
                        // The path is only built while wa6.v is null, and the result is stored
                        // there. Later compositions therefore reuse it, and the other icons below
                        // follow the same pattern. Coordinates are in a 24 by 24 viewport.
                        fl2 micIcon = wa6.v;
                        if (micIcon == null) {
                            el2 builder = new el2("Outlined.Mic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = r56.a;
                            long black = um0.b;
                            db5 fill = new db5(black);
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new dz3(12.0F, 14.0F));
                            nodes.add(new iz3(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F));
                            nodes.add(new qz3(5.0F));
                            nodes.add(new iz3(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F));
                            nodes.add(new fz3(9.0F, 3.34F, 9.0F, 5.0F));
                            nodes.add(new pz3(6.0F));
                            nodes.add(new az3(9.0F, 12.66F, 10.34F, 14.0F, 12.0F, 14.0F));
                            nodes.add(zy3.c);
                            el2.a(builder, nodes, fill);
                            db5 fill2 = new db5(black);
                            gm1 path = new gm1((byte) 1);
                            path.q(17.0F, 11.0F);
                            path.i(0.0F, 2.76F, -2.24F, 5.0F, -5.0F, 5.0F);
                            path.s(-5.0F, -2.24F, -5.0F, -5.0F);
                            path.m(5.0F);
                            path.i(0.0F, 3.53F, 2.61F, 6.43F, 6.0F, 6.92F);
                            path.t(21.0F);
                            path.n(2.0F);
                            path.u(-3.08F);
                            path.i(3.39F, -0.49F, 6.0F, -3.39F, 6.0F, -6.92F);
                            path.m(17.0F);
                            path.g();
                            el2.a(builder, path.a, fill2);
                            micIcon = builder.b();
                            wa6.v = micIcon;
                        }
                        actions.add(new ToolbarAction(micIcon, "\u5f55\u5236\u914d\u97f3", isPlaying, onAdjustDubAction, false, 48));
                        $composer.p(false);
                    } else {
                        $composer.a0(1116709232);
                        // This uses the same guard as the track-only actions further down, so the
                        // position action needs a selected track in track scope.
                        if (scope == trackScope && selectedTrack != null) {
                            $composer.a0(1116676558);
                            fl2 moveIcon = k00.B;
                            if (moveIcon == null) {
                                el2 builder = new el2("Outlined.OpenWith", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = r56.a;
                                long black = um0.b;
                                db5 fill = new db5(black);
                                gm1 path = new gm1((byte) 1);
                                path.q(10.0F, 9.0F);
                                path.n(4.0F);
                                path.o(14.0F, 6.0F);
                                path.n(3.0F);
                                path.p(-5.0F, -5.0F);
                                path.p(-5.0F, 5.0F);
                                path.n(3.0F);
                                path.u(3.0F);
                                path.g();
                                path.q(9.0F, 10.0F);
                                path.o(6.0F, 10.0F);
                                path.o(6.0F, 7.0F);
                                path.p(-5.0F, 5.0F);
                                path.p(5.0F, 5.0F);
                                path.u(-3.0F);
                                path.n(3.0F);
                                path.u(-4.0F);
                                path.g();
                                path.q(23.0F, 12.0F);
                                path.p(-5.0F, -5.0F);
                                path.u(3.0F);
                                path.n(-3.0F);
                                path.u(4.0F);
                                path.n(3.0F);
                                path.u(3.0F);
                                path.p(5.0F, -5.0F);
                                path.g();
                                path.q(14.0F, 15.0F);
                                path.n(-4.0F);
                                path.u(3.0F);
                                path.o(7.0F, 18.0F);
                                path.p(5.0F, 5.0F);
                                path.p(5.0F, -5.0F);
                                path.n(-3.0F);
                                path.u(-3.0F);
                                path.g();
                                el2.a(builder, path.a, fill);
                                moveIcon = builder.b();
                                k00.B = moveIcon;
                            }
                            boolean stateChanged = $composer.f(playbackStateHolder);
                            Object positionCached = $composer.O();
                            if (stateChanged || positionCached == empty) {
                                positionCached = new ve(playbackStateHolder, (byte) 9);
                                $composer.k0(positionCached);
                            }
                            c62 onPosition = (c62) positionCached;
                            actions.add(new ToolbarAction(moveIcon, "\u4f4d\u7f6e", isPlaying, onPosition, false, 48));
                            $composer.p(false);
                        } else {
                            $composer.a0(1116839928);
                            $composer.p(false);
                        }
                        if (scope == originalScope) {
                            $composer.a0(1116928898);
                            OriginalAudio originalAudio = document.originalAudio();
                            fl2 soundIcon;
                            if (originalAudio.soundOn) {
                                soundIcon = ez4.k();
                            } else {
                                soundIcon = wy4.a;
                                if (soundIcon == null) {
                                    el2 builder = new el2("AutoMirrored.Outlined.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                            0, true, 96);
                                    int fillType = r56.a;
                                    long black = um0.b;
                                    db5 fill = new db5(black);
                                    gm1 path = new gm1((byte) 1);
                                    path.q(4.34F, 2.93F);
                                    path.o(2.93F, 4.34F);
                                    path.o(7.29F, 8.7F);
                                    path.o(7.0F, 9.0F);
                                    path.o(3.0F, 9.0F);
                                    path.u(6.0F);
                                    path.n(4.0F);
                                    path.p(5.0F, 5.0F);
                                    path.u(-6.59F);
                                    path.p(4.18F, 4.18F);
                                    path.i(-0.65F, 0.49F, -1.38F, 0.88F, -2.18F, 1.11F);
                                    path.u(2.06F);
                                    path.i(1.34F, -0.3F, 2.57F, -0.92F, 3.61F, -1.75F);
                                    path.p(2.05F, 2.05F);
                                    path.p(1.41F, -1.41F);
                                    path.o(4.34F, 2.93F);
                                    path.g();
                                    path.q(10.0F, 15.17F);
                                    path.o(7.83F, 13.0F);
                                    path.o(5.0F, 13.0F);
                                    path.u(-2.0F);
                                    path.n(2.83F);
                                    path.p(0.88F, -0.88F);
                                    path.o(10.0F, 11.41F);
                                    path.u(3.76F);
                                    path.g();
                                    path.q(19.0F, 12.0F);
                                    path.i(0.0F, 0.82F, -0.15F, 1.61F, -0.41F, 2.34F);
                                    path.p(1.53F, 1.53F);
                                    path.i(0.56F, -1.17F, 0.88F, -2.48F, 0.88F, -3.87F);
                                    path.i(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
                                    path.u(2.06F);
                                    path.i(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                                    path.g();
                                    path.q(12.0F, 4.0F);
                                    path.p(-1.88F, 1.88F);
                                    path.o(12.0F, 7.76F);
                                    path.g();
                                    path.q(16.5F, 12.0F);
                                    path.i(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                                    path.u(1.79F);
                                    path.p(2.48F, 2.48F);
                                    path.i(0.01F, -0.08F, 0.02F, -0.16F, 0.02F, -0.24F);
                                    path.g();
                                    el2.a(builder, path.a, fill);
                                    soundIcon = wy4.a = builder.b();
                                }
                            }
                            String soundLabel = originalAudio.soundOn ? "\u539f\u58f0\u5f00\u542f" : "\u5df2\u9759\u97f3";
                            // The toggle is enabled only while isPlaying and the original audio
                            // actually has audio. It reflects soundOn through both the icon and
                            // the label.
                            boolean soundEnabled = isPlaying && originalAudio.hasAudio;
                            // 0x380000 is onMusicTrackAction's slot, where 1048576 means changed.
                            // The toggle also depends on originalAudio, which it captures.
                            boolean toggleChanged = (dirty & 0x380000) == 1048576 | $composer.h(originalAudio);
                            Object toggleCached = $composer.O();
                            if (toggleChanged || toggleCached == empty) {
                                toggleCached = new ii4(onMusicTrackAction, originalAudio, (byte) 9);
                                $composer.k0(toggleCached);
                            }
                            c62 onToggleSound = (c62) toggleCached;
                            actions.add(new ToolbarAction(soundIcon, soundLabel, soundEnabled, onToggleSound, false, 48));
                            $composer.p(false);
                        } else {
                            $composer.a0(1117749592);
                            $composer.p(false);
                        }
                        boolean volumeEnabled;
                        // Volume and fade share this flag. Outside the original scope it follows
                        // isPlaying alone. In the original scope it also needs hasAudio and
                        // soundOn.
                        if (isPlaying && (scope != originalScope || document.originalAudio().hasAudio && document.originalAudio().soundOn)) {
                            volumeEnabled = true;
                        } else {
                            volumeEnabled = false;
                        }
                        fl2 volumeIcon = ez4.k();
                        boolean volumeChanged = $composer.f(playbackStateHolder);
                        Object volumeCached = $composer.O();
                        if (volumeChanged || volumeCached == empty) {
                            volumeCached = new ve(playbackStateHolder, (byte) 10);
                            $composer.k0(volumeCached);
                        }
                        c62 onVolume = (c62) volumeCached;
                        actions.add(new ToolbarAction(volumeIcon, "\u97f3\u91cf", volumeEnabled, onVolume, false, 48));
                        fl2 fadeIcon = cy4.h();
                        boolean fadeChanged = $composer.f(playbackStateHolder);
                        Object fadeCached = $composer.O();
                        if (fadeChanged || fadeCached == empty) {
                            fadeCached = new ve(playbackStateHolder, (byte) 11);
                            $composer.k0(fadeCached);
                        }
                        c62 onFade = (c62) fadeCached;
                        actions.add(new ToolbarAction(fadeIcon, "\u6de1\u5165\u6de1\u51fa", volumeEnabled, onFade, false, 48));
                        if (scope == trackScope && selectedTrack != null) {
                            $composer.a0(1118712483);
                            // Looping is offered for MUSIC tracks only. Other types skip straight
                            // to replace, delete and trim.
                            if (selectedTrack.type == AudioTrackType.MUSIC) {
                                $composer.a0(1118744382);
                                fl2 loopIcon;
                                if (selectedTrack.loop) {
                                    loopIcon = oy6.i;
                                    if (loopIcon == null) {
                                        el2 builder = new el2("Outlined.RepeatOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                                96);
                                        int fillType = r56.a;
                                        long black = um0.b;
                                        db5 fill = new db5(black);
                                        gm1 path = new gm1((byte) 1);
                                        path.q(21.0F, 1.0F);
                                        path.m(3.0F);
                                        path.h(1.9F, 1.0F, 1.0F, 1.9F, 1.0F, 3.0F);
                                        path.u(18.0F);
                                        path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                        path.n(18.0F);
                                        path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                        path.t(3.0F);
                                        path.h(23.0F, 1.9F, 22.1F, 1.0F, 21.0F, 1.0F);
                                        path.g();
                                        path.q(19.0F, 19.0F);
                                        path.m(6.83F);
                                        path.p(1.58F, 1.58F);
                                        path.o(7.0F, 22.0F);
                                        path.p(-4.0F, -4.0F);
                                        path.p(4.0F, -4.0F);
                                        path.p(1.41F, 1.42F);
                                        path.o(6.83F, 17.0F);
                                        path.m(17.0F);
                                        path.u(-4.0F);
                                        path.n(2.0F);
                                        path.t(19.0F);
                                        path.g();
                                        path.q(17.0F, 10.0F);
                                        path.p(-1.41F, -1.42F);
                                        path.o(17.17F, 7.0F);
                                        path.m(7.0F);
                                        path.u(4.0F);
                                        path.m(5.0F);
                                        path.t(5.0F);
                                        path.n(12.17F);
                                        path.p(-1.58F, -1.58F);
                                        path.o(17.0F, 2.0F);
                                        path.p(4.0F, 4.0F);
                                        path.o(17.0F, 10.0F);
                                        path.g();
                                        el2.a(builder, path.a, fill);
                                        loopIcon = builder.b();
                                        oy6.i = loopIcon;
                                    }
                                } else {
                                    loopIcon = wa6.o();
                                }
                                String loopLabel = selectedTrack.loop ? "\u5faa\u73af\u4e2d" : "\u5faa\u73af";
                                boolean loopChanged = (dirty & 0x380000) == 1048576 | $composer.h(selectedTrack);
                                Object loopCached = $composer.O();
                                if (loopChanged || loopCached == empty) {
                                    loopCached = new ab6(onMusicTrackAction, selectedTrack, (byte) 0);
                                    $composer.k0(loopCached);
                                }
                                c62 onLoop = (c62) loopCached;
                                boolean looping = selectedTrack.loop;
                                actions.add(new ToolbarAction(loopIcon, loopLabel, isPlaying, onLoop, looping, 32));
                                $composer.p(false);
                            } else {
                                $composer.a0(1119230648);
                                $composer.p(false);
                            }
                            fl2 replaceIcon = zz4.g();
                            // 0xe000000 is onDubTrackAction's slot, where 67108864 means changed.
                            boolean replaceChanged = (dirty & 0xe000000) == 67108864 | $composer.h(selectedTrack);
                            Object replaceCached = $composer.O();
                            if (replaceChanged || replaceCached == empty) {
                                replaceCached = new ab6(onDubTrackAction, selectedTrack, (byte) 1);
                                $composer.k0(replaceCached);
                            }
                            c62 onReplace = (c62) replaceCached;
                            actions.add(new ToolbarAction(replaceIcon, "\u66ff\u6362", isPlaying, onReplace, false, 48));
                            fl2 deleteIcon = ic3.Z();
                            // The delete lambda captures pendingDeleteTrackId. The confirmation
                            // further down appears only once that holder contains an id matching a
                            // track.
                            boolean deleteChanged = $composer.f(pendingDeleteTrackId) | $composer.h(selectedTrack);
                            Object deleteCached = $composer.O();
                            if (deleteChanged || deleteCached == empty) {
                                deleteCached = new ii4(selectedTrack, pendingDeleteTrackId, (byte) 10);
                                $composer.k0(deleteCached);
                            }
                            c62 onDelete = (c62) deleteCached;
                            actions.add(new ToolbarAction(deleteIcon, "\u5220\u9664", isPlaying, onDelete, false, 16));
                            fl2 trimIcon = ha2.w();
                            boolean trimChanged = $composer.f(playbackStateHolder);
                            Object trimCached = $composer.O();
                            if (trimChanged || trimCached == empty) {
                                trimCached = new ve(playbackStateHolder, (byte) 12);
                                $composer.k0(trimCached);
                            }
                            c62 onTrim = (c62) trimCached;
                            actions.add(new ToolbarAction(trimIcon, "\u88c1\u526a", isPlaying, onTrim, false, 48));
                            $composer.p(false);
                        } else {
                            $composer.a0(1120270264);
                            $composer.p(false);
                        }
                        $composer.p(false);
                    }
                    r23 builtActions = i73.h(actions);
                    $composer.p(false);
                    ToolbarKt.ActionToolbar(builtActions, $composer, 0);
                    $composer.p(false);
                }
            } else {
                $composer.a0(-1674333922);
                Object[] timerKeys = new Object[0];
                Object timerInit = $composer.O();
                if (timerInit == empty) {
                    timerInit = new tr5((byte) 6);
                    $composer.k0(timerInit);
                }
                jy3 startTime = (jy3) k06.U(timerKeys, (c62) timerInit, $composer);
                // startKey is the key of the timer effect, so that effect is started again
                // whenever the start time changes.
                Long startKey = startTime.g();
                boolean startChanged = $composer.f(startTime);
                Object tickCached = $composer.O();
                if (startChanged || tickCached == empty) {
                    tickCached = new xf4(startTime, null, (byte) 14);
                    $composer.k0(tickCached);
                }
                s62 tick = (s62) tickCached;
                Long zero = 0L;
                Object elapsedCached = $composer.O();
                if (elapsedCached == empty) {
                    elapsedCached = ez4.n(zero);
                    $composer.k0(elapsedCached);
                }
                // The elapsed counter starts at 0 and is created only once, as this block has no
                // dependency check.
                bl3 elapsedSeconds = (bl3) elapsedCached;
                boolean tickChanged = $composer.h(tick);
                Object timerEffect = $composer.O();
                if (tickChanged || timerEffect == empty) {
                    timerEffect = new ta5(tick, elapsedSeconds, null, (byte) 1);
                    $composer.k0(timerEffect);
                }
                kv.c((s62) timerEffect, $composer, startKey);
                vg3 rowModifier = k00.F(y75.e(y75.d(sg3.a), oh6.T), oh6.q, 0.0F, 2);
                hy verticalAlignment = s43.n;
                mr4 rowPolicy = lr4.a(i73.b, verticalAlignment, $composer, 48);
                int compoundKey = Long.hashCode($composer.T);
                l14 locals = $composer.l();
                vg3 materialized = k00.B($composer, rowModifier);
                eq0.z0.getClass();
                $composer.d0();
                if ($composer.S) {
                    $composer.k(jw2.S);
                } else {
                    $composer.n0();
                }
                updateSlot(s43.C, $composer, rowPolicy);
                updateSlot(s43.B, $composer, locals);
                Integer keyHash = compoundKey;
                updateSlot(s43.D, $composer, keyHash);
                setEmptyCompositionGroup($composer);
                updateSlot(s43.A, $composer, materialized);
                // elapsedSeconds is split into minutes and seconds, so 125 shows as 02:05. Minutes
                // are not capped, so 6000 shows as 100:00. While isBusy, the alternative string
                // replaces the timer.
                gr5.b(isBusy ? "\u6b63\u5728\u5904\u7406\u914d\u97f3"
                        : String.format("\u5f55\u97f3\u4e2d \u00b7 %02d:%02d",
                        Arrays.copyOf(new Object[]{Long.valueOf(((Number) elapsedSeconds.getValue()).longValue() / 60L),
                        Long.valueOf(((Number) elapsedSeconds.getValue()).longValue() % 60L)}, 2)), new yw2(1.0F, true), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, ((z06) $composer.j(b16.a)).k, $composer, 0, 0, 131068);
                // dirty >> 27 & 0xe moves onAdjustDubAction's slot (bits 28-30, 0x70000000) down
                // to slot 0 for the first argument. 0x180000 is then ORed in as a fixed value.
                h76.b(onAdjustDubAction, null, !isBusy, null, null, q11.b, $composer, dirty >> 27 & 0xe | 0x180000, 58);
                $composer.r();
                $composer.s();
            }

            // A pending id that no longer matches any track in audioTracks leaves trackToDelete
            // null. In that case the dialog is skipped even though the id is still held.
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
                $composer.a0(-330921339);
                boolean dismissChanged = $composer.f(pendingDeleteTrackId);
                Object dismissCached = $composer.O();
                if (dismissChanged || dismissCached == empty) {
                    dismissCached = new ve(pendingDeleteTrackId, (byte) 13);
                    $composer.k0(dismissCached);
                }
                tl3.a((c62) dismissCached, oy6.J(965443569, new xa6(pendingDeleteTrackId, onMusicTrackAction, trackToDelete, onPlayInPreviewAction, isPlaying), $composer), null,
                        oy6.J(-1134887949, new db(pendingDeleteTrackId, (byte) 1), $composer), q11.e, q11.f, null, 0L, 0L, 0L, 0L, null, $composer,
                        1772592);
                $composer.s();
            } else {
                $composer.a0(-1667940761);
                $composer.s();
            }
        } else {
            $composer.U();
        }
        gi4 restartScope = $composer.t();
        if (restartScope != null) {
            // All sixteen arguments are captured, including both change masks, so a restart
            // reproduces this exact call.
            restartScope.d = new ya6(document, currentScope, isPlaying, isPreview, onPlayInPreviewAction, onRemoveAction, onMusicTrackAction, onAdjustMusicAction, onDubTrackAction, onAdjustDubAction, previewPosition, onSplitMusicAction, onSplitDubAction, isBusy, $changed, $changed1);
        }
    }

    public static final void TextItemList(VideoEditDocument document, VideoTextEditTransaction currentTextEdit, Range2 done, Controller onStartEdit, boolean isPreview, e62 onAction, c82 $composer, int $changed) {
        $composer.b0(-454979848);
        int dirty = $changed | ($composer.f(document) ? 4 : 2) | ($composer.f(currentTextEdit) ? 32 : 16) | ($composer.f(done) ? 256 : 128)
                | ($composer.h(onStartEdit) ? 2048 : 1024) | ($composer.g(isPreview) ? 16384 : 8192) | ($composer.h(onAction) ? 131072 : 65536);
        gi4 restartScope;
        // 74898 is 0x12492, the "same" pattern 2 in all six slots with bit 0 clear. If any
        // parameter differs, the body runs.
        if ($composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Iterable overlays = (Iterable) document.overlays;
            ArrayList list = new ArrayList<>();
            for (Object next : overlays) {
                // Only overlays whose type is TEXT are listed, and they keep the order of
                // document.overlays.
                if (((PointerState) next).type == ItemType.TEXT) {
                    list.add(next);
                }
            }
            // With no TEXT overlays, the restart lambda is registered and the method returns
            // before emitting the column. A later change can still re-run it.
            if (list.isEmpty()) {
                restartScope = $composer.t();
                if (restartScope != null) {
                    restartScope.d = new gp6(document, currentTextEdit, done, onStartEdit, isPreview, onAction, $changed, (byte) 0);
                }
                return;
            }
            ka1 density = (ka1) $composer.j(ir0.h);
            $composer.a0(851043805);
            float rowHeightPx = density.R(((z06) $composer.j(b16.a)).o.a.b);
            $composer.p(false);
            bl3 latestEdit = ez4.p(currentTextEdit, $composer);
            bl3 latestItems = ez4.p(list, $composer);
            bl3 latestDone = ez4.p(done, $composer);
            bl3 latestOnAction = ez4.p(onAction, $composer);
            sg3 modifierCompanion = sg3.a;
            vg3 columnModifier = jl.T(y75.g(y75.c(modifierCompanion, 1.0F), 0.0F, oh6.S * 2.0F + oh6.p, 1), jl.R($composer), true);
            pn0 columnPolicy = nn0.a(i73.d, s43.o, $composer, 0);
            int compoundKey = Long.hashCode($composer.T);
            l14 locals = $composer.l();
            vg3 materialized = k00.B($composer, columnModifier);
            eq0.z0.getClass();
            $composer.d0();
            if ($composer.S) {
                $composer.k(jw2.S);
            } else {
                $composer.n0();
            }
            updateSlot(s43.C, $composer, columnPolicy);
            updateSlot(s43.B, $composer, locals);
            Integer keyHash = compoundKey;
            updateSlot(s43.D, $composer, keyHash);
            setEmptyCompositionGroup($composer);
            updateSlot(s43.A, $composer, materialized);
            $composer.a0(-787155312);
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object next = list.get(index);
                index++;
                PointerState textItem = (PointerState) next;
                $composer.Y(1815600979, textItem.id);
                vg3 itemModifier = y75.e(y75.c(modifierCompanion, 1.0F), oh6.S);
                boolean itemChanged = $composer.h(textItem);
                Object semanticsCached = $composer.O();
                jw empty = kq0.a;
                if (itemChanged || semanticsCached == empty) {
                    semanticsCached = new wn6(textItem, (byte) 1);
                    $composer.k0(semanticsCached);
                }
                vg3 semanticsModifier = tz4.a(itemModifier, false, (e62) semanticsCached);
                // These keys tie the pointer handler to the item id, the preview flag and the id
                // of the item under edit. The last key is null when no edit is in progress.
                Object[] pointerKeys = {textItem.id, isPreview, currentTextEdit != null ? Long.valueOf(currentTextEdit.itemId) : null};
                // 0xe000 is isPreview's slot, where 16384 means changed. documentBits == 4 and
                // startEditBits == 2048 below are the changed values for document and onStartEdit.
                boolean gestureChanged = (0xe000 & dirty) == 16384 | $composer.f(latestItems) | $composer.h(textItem) | $composer.f(latestDone);
                int documentBits = dirty & 0xe;
                int startEditBits = dirty & 0x1c00;
                gestureChanged = gestureChanged | documentBits == 4 | (startEditBits == 2048 || $composer.h(onStartEdit)) | $composer.f(latestEdit) | $composer.f(latestOnAction);
                Object gestureCached = $composer.O();
                if (gestureChanged || gestureCached == empty) {
                    gestureCached = new jp6(isPreview, document, onStartEdit, latestItems, textItem, latestDone, latestEdit, latestOnAction);
                    $composer.k0(gestureCached);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) gestureCached;
                p84 pointerDefaults = em5.a;
                vg3 pointerModifier = semanticsModifier.d(new dm5(null, null, pointerKeys, handler, 3));
                // 0x380 is done's slot, and 256 flags it as changed. 0x70 is currentTextEdit's
                // slot, and 32 flags it. The content lambda is also rebuilt when document,
                // textItem, onStartEdit or rowHeightPx changes.
                boolean contentChanged = (dirty & 0x380) == 256 | documentBits == 4 | $composer.h(textItem) | (startEditBits == 2048 || $composer.h(onStartEdit)) | (dirty & 0x70) == 32
                        | $composer.c(rowHeightPx);
                Object contentCached = $composer.O();
                if (contentChanged || contentCached == empty) {
                    hp6 content = new hp6(done, document, textItem, onStartEdit, currentTextEdit, rowHeightPx);
                    $composer.k0(content);
                    contentCached = content;
                }
                vq2.a(pointerModifier, (e62) contentCached, $composer, 0);
                $composer.p(false);
            }
            $composer.p(false);
            // This closes the column node opened after the empty-list check. The false above it
            // closes the per-row group started at 603.
            $composer.p(true);
        } else {
            $composer.U();
        }
        restartScope = $composer.t();
        if (restartScope == null) {
            return;
        }
        restartScope.d = new gp6(document, currentTextEdit, done, onStartEdit, isPreview, onAction, $changed, (byte) 1);
    }

    /**
     * Sub-second remainders are truncated, so 125999 gives 02:05 and 3600000 gives 60:00. Minutes
     * are not wrapped into hours. A negative input yields negative fields, so -61000 gives -1:-1.
     */
    public static final String formatDuration(long durationMs) {
        long secs = durationMs / 1000;
        String str = "%02d:%02d";
        return String.format(str, Arrays.copyOf(new Object[]{Long.valueOf(secs / 60), Long.valueOf(secs % 60)}, 2));
    }

    /**
     * A null for inputPath, extension, boxFit, outputFormat, outputWidth or outputHeight ends
     * parsing: the message goes to si4.k, then null is returned. id alone falls back to an empty
     * string.
     */
    public static ExtractRequest parseExtractRequest(te3 invocation) {
        String id = (String) invocation.a("id");
        if (id == null) {
            id = "";
        }
        String inputPath = (String) invocation.a("inputPath");
        if (inputPath == null) {
            si4.k("inputPath is required");
            return null;
        }
        String extension = (String) invocation.a("extension");
        if (extension == null) {
            si4.k("extension is required");
            return null;
        }
        String boxFit = (String) invocation.a("boxFit");
        if (boxFit == null) {
            si4.k("boxFit is required");
            return null;
        }
        String outputFormat = (String) invocation.a("outputFormat");
        if (outputFormat == null) {
            si4.k("outputFormat is required");
            return null;
        }
        Number number = (Number) invocation.a("jpegQuality");
        // An absent jpegQuality defaults to 90. The accepted range is 0 through 100 inclusive, and
        // it is checked before the dimensions are read.
        int jpegQuality = number != null ? number.intValue() : 90;
        if (0 <= jpegQuality ? jpegQuality < 101 : false) {
            Number number2 = (Number) invocation.a("outputWidth");
            if (number2 == null) {
                si4.k("outputWidth is required");
                return null;
            }
            // Width and height are taken as given, with no range check, and fractional values are
            // truncated by intValue.
            int outputWidth = number2.intValue();
            Number number3 = (Number) invocation.a("outputHeight");
            if (number3 == null) {
                si4.k("outputHeight is required");
                return null;
            }
            int outputHeight = number3.intValue();
            List list = (List) invocation.a("timestamps");
            Iterable timestamps = (Iterable) (list == null ? pk1.a : list);
            ArrayList list3 = new ArrayList<>(pm0.k0(timestamps, 10));
            // Each timestamp is truncated to a long, and the list keeps the input order and any
            // duplicates.
            for (Number timestamp : (Iterable<Number>) timestamps) {
                list3.add(Long.valueOf(timestamp.longValue()));
            }
            Number number4 = (Number) invocation.a("maxOutputFrames");
            Integer valueOf = number4 != null ? Integer.valueOf(number4.intValue()) : null;
            Number number5 = (Number) invocation.a("maxParallelDecoders");
            Integer valueOf2 = number5 != null ? Integer.valueOf(number5.intValue()) : null;
            // maxParallelDecoders may be omitted (null), but a supplied value must be at least 1.
            if (valueOf2 != null && valueOf2.intValue() < 1) {
                si4.k("maxParallelDecoders must be at least 1");
                return null;
            }
            // At least one of these must be present: a non-empty timestamps list or a
            // maxOutputFrames value. Having both is accepted.
            if (list3.isEmpty() && valueOf == null) {
                si4.k("Either timestamps or maxOutputFrames must be provided");
                return null;
            }
            return new ExtractRequest(id, inputPath, extension, boxFit, outputFormat, jpegQuality, outputWidth, outputHeight, list3, valueOf, valueOf2);
        } else {
            si4.k("jpegQuality must be between 0 and 100");
            return null;
        }
    }

    /**
     * This maps a single power of two from 1 to 512 to its exponent, so 64 gives 6. Zero, combined
     * flags like 3, and values above 512 go to si4.k and return 0.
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

        si4.k(fw0.k(type, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

    public static final boolean hasStyleFlag(xz4 layoutCoordinates) {
        qz4 config = layoutCoordinates.k();
        f05 key = d05.B;
        return config.a.c(key);
    }

    public static final void setEmptyCompositionGroup(c82 composer) {
        composer.b(new vs5((byte) 2), u16.a);
    }

    public static final float toPixels(long sp, float density, ka1 drawScope) {
        long type = ds5.b(sp);
        float scale;
        // Only two type values are handled; any other type yields Float.NaN. For the first type, a
        // drawScope.l0() at or below 1.05 (or NaN) returns drawScope.R(sp) directly. Above that,
        // the result is density times the ratio of ds5.c(sp) to ds5.c of drawScope.v(density). For
        // the second type, the result is ds5.c(sp) times density.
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

    public static final void updateSlot(s62 value, c82 composer, Object obj) {
        // When composer.S is false and obj equals composer.O(), nothing is stored or applied. With
        // S set, both calls below always run, even for an equal value.
        if (!composer.S && vq2.m(composer.O(), obj)) {
            return;
        }
        composer.k0(obj);
        composer.b(value, obj);
    }

    public static final void applyForegroundColor(Spannable item, long SpanStyle, int start, int end) {
        // A value of 16 adds no span. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not
        // grow over text inserted at either end.
        if (SpanStyle != 16L) {
            item.setSpan(new ForegroundColorSpan(j73.y0(SpanStyle)), start, end, 33);
        }
    }

    public static final void applyTextSize(Spannable text, long fontSize, ka1 density, int start, int end) {
        // The first type value becomes an AbsoluteSizeSpan in pixels. The second becomes a
        // RelativeSizeSpan using the raw multiplier. Any other type leaves the text unchanged.
        long type = ds5.b(fontSize);
        if (es5.a(type, 4294967296L)) {
            text.setSpan(new AbsoluteSizeSpan(v83.c0(density.R(fontSize)), false), start, end, 33);
            return;
        }
        if (es5.a(type, 8589934592L)) {
            text.setSpan(new RelativeSizeSpan(ds5.c(fontSize)), start, end, 33);
        }
    }

    public static final void applyLocales(Spannable text, n43 locales, int start, int end) {
        // A null locales adds no span. Otherwise the locales keep their order in the LocaleList.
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

    public static final long getLongSystemProperty(String name, long defaultValue, long minValue, long maxValue) {
        int propsMarker = vm5.a;
        long j2;

        String property = null;
        try {
            property = System.getProperty(name);
        } catch (SecurityException e) {
        }

        if (property == null) {
            // defaultValue is returned without the min/max check applied to parsed values.
            return defaultValue;
        }

        // A value that does not parse as a Long throws IllegalStateException naming both the
        // property and the raw text.
        Long longOrNull = ki5.A(property);
        if (longOrNull != null) {
            j2 = longOrNull.longValue();
        } else {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + property + "'").toString());
        }

        // Bounds are inclusive at both ends. For example, min 1 and max 2097150 accept 1 and
        // 2097150 but reject 0.
        if (minValue > j2 || j2 > maxValue) {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + j2 + '\'').toString());
        }
        return j2;
    }

    /**
     * The lower bound is fixed at 1. The upper bound is 2097150 unless flags & 8 is nonzero, and
     * neither bound exceeds Integer.MAX_VALUE, so the int cast keeps the value. defaultValue is
     * returned as passed, even if it is below 1.
     */
    public static int getIntSystemProperty(int defaultValue, int flags, String name) {
        // Bit 8 of the defaults mask selects the unbounded upper limit
        return (int) getLongSystemProperty(name, defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

}
