/*
 * Routes a seek on an edited video document to one of two players held in a shared PlayerSession.
 * It uses the single-clip ExoPlayer when useComposition is false and the document passes
 * TypefaceLoader.isSimpleText, and the CompositionPlayer otherwise. Switching modes pauses the
 * previously active player first. Each path reloads media only when forced, when the mode just
 * changed, or when the text-run snapshot differs from the last one loaded; otherwise it delegates
 * to session.seekTo. The generation in session.seekState after either path becomes both
 * currentSeekId and the SeekResult id.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.transformer.CompositionPlayer;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class PlaybackController {
    public final EditorEventHandler nativeReadyCallback;
    public final PlayerSession playerState;
    /**
     * Generation of the last seek issued by seekComposition.
     */
    public long currentSeekId = 0;
    public Long pendingSeek = null;

    public PlaybackController(PlayerSession session, EditorEventHandler handler) {
        this.playerState = session;
        this.nativeReadyCallback = handler;
        // Registers this controller's onNativeReady as the session's listener, replacing any
        // earlier one.
        session.nativeReadyListener = new EditorEventHandler(1, this, PlaybackController.class, "onNativeReady", "onNativeReady(J)V", 0, (byte) 4);
    }

    public final SeekResult seekComposition(VideoEditDocument videoEditDocument, long positionUs, PreviewOperation seekType, boolean force, boolean useComposition, boolean renderFlag) {
        PlayerSession session = this.playerState;
        TaggedHolder holder = (TaggedHolder) session.timing;
        SeekState range = session.seekState;
        List clips = videoEditDocument.clips;
        PlaybackMode composition = PlaybackMode.COMPOSITION;
        long seekId;
        seek:
        {
            if (!useComposition) {
                boolean fast = TypefaceLoader.isSimpleText(videoEditDocument);
                PlaybackMode singleClip = PlaybackMode.FAST_SINGLE_CLIP;
                // Every case other than a simple-text document with useComposition false falls
                // through to the composition block below.
                if ((fast ? singleClip : composition) == singleClip) {
                    ExoPlayer player = session.singleClipPlayer;
                    TextRunSetSnapshot textRuns = ComposeHelpers.copyTextRuns(videoEditDocument);
                    // Captured before the mode switch, so a mode change alone forces a full
                    // reload.
                    boolean fast2 = session.mode == singleClip;
                    if (session.mode != singleClip) {
                        // The player active before the switch is paused, so only the newly
                        // selected player is driven.
                        session.currentPlayer().setPlayWhenReady(false);
                        session.mode = singleClip;
                    }
                    player.setPlayWhenReady(false);
                    if (force || !fast2 || !Preconditions2.areEqual((TextRunSetSnapshot) session.lastSnapshot, textRuns)) {
                        // Only the document's first clip is loaded into the single-clip player.
                        ClipItem clip = (ClipItem) CollectionUtils.first(clips);
                        // The target is clamped into [0, total - 1]; with a total of 5000, a
                        // request of 7000 gives 4999 and a request of -20 gives 0.
                        long timestampNs = MathUtil.clamp(positionUs, 0L, videoEditDocument.getTotalDurationMs() - 1);
                        // Bumping the generation and resetting progress starts a new seek record,
                        // and the returned id is this generation.
                        range.generation++;
                        range.progress = 0L;
                        range.targetUs = timestampNs;
                        holder.getClass();
                        clip.getClass();
                        Collections.singletonMap("operation", seekType.name()).getClass();
                        // updating is true only while media is being replaced; the finally block
                        // resets it even if loading throws.
                        session.updating = true;
                        try {
                            MediaItem mediaClip = ClipMapper.toMediaClip(clip);
                            player.getClass();
                            player.setMediaItems(ImmutableList.of(mediaClip), 0, timestampNs);
                            player.setPlayWhenReady(false);
                            session.lastSnapshot = textRuns;
                            ((AtomicLong) holder.value).set(System.nanoTime());
                            player.prepare();
                            Collections.singletonMap("operation", seekType.name()).getClass();
                        } finally {
                            session.updating = false;
                        }
                    } else {
                        // When the mode is unchanged and the text runs are equal, the player only
                        // seeks within the current media, with no reload.
                        session.seekTo(positionUs, seekType);
                    }
                    seekId = range.generation;
                    break seek;
                }
            }
            CompositionPlayer nativeComposition = session.compositionPlayer;
            TextRunSetSnapshot textRuns2 = ComposeHelpers.copyTextRuns(videoEditDocument);
            boolean compositionMode = session.mode == composition;
            if (session.mode != composition) {
                session.currentPlayer().setPlayWhenReady(false);
                session.mode = composition;
            }
            nativeComposition.j(false);
            if (force || !compositionMode || !Preconditions2.areEqual((TextRunSetSnapshot) session.lastSnapshot, textRuns2)) {
                long timestampNs2 = MathUtil.clamp(positionUs, 0L, videoEditDocument.getTotalDurationMs() - 1);
                range.generation++;
                range.progress = 0L;
                range.targetUs = timestampNs2;
                int index = 0;
                // The loop only walks the clips and null-checks each one, and raises through
                // DelayUtils.indexOverflow if the counter wraps negative.
                Iterator iterator = clips.iterator();
                while (iterator.hasNext()) {
                    int seq = index + 1;
                    if (index < 0) {
                        DelayUtils.indexOverflow();
                        throw null;
                    }
                    ClipItem clip2 = (ClipItem) iterator.next();
                    holder.getClass();
                    clip2.getClass();
                    index = seq;
                }
                MapUtils.mapOf(new Pair2[]{new Pair2("operation", seekType.name()), new Pair2("clipCount", String.valueOf(clips.size()))});
                holder.getClass();
                session.updating = true;
                try {
                    // The sequence is built from the whole document by
                    // ArrangementSpec.buildSequence, with renderFlag passed through, and handed
                    // with the clamped target to the composition player.
                    nativeComposition.f1(ArrangementSpec.buildSequence((Context) session.context, videoEditDocument, null, renderFlag, false), timestampNs2);
                    // The snapshot is saved only after the new sequence is handed over, so an
                    // exception there leaves the previous snapshot in place.
                    session.lastSnapshot = textRuns2;
                    ((AtomicLong) holder.value).set(System.nanoTime());
                    nativeComposition.a();
                    MapUtils.mapOf(new Pair2[]{new Pair2("operation", seekType.name()), new Pair2("clipCount", String.valueOf(clips.size()))});
                } finally {
                    session.updating = false;
                }
            } else {
                session.seekTo(positionUs, seekType);
            }
            seekId = range.generation;
        }
        // Both paths end here, and any pending seek is dropped once a seek has been issued.
        this.currentSeekId = seekId;
        this.pendingSeek = null;
        return new SeekResult(seekId, range.resultFor(seekId));
    }
}
