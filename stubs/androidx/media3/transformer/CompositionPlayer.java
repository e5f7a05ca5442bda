package androidx.media3.transformer;

import android.content.Context;
import android.os.Looper;
import android.util.SparseBooleanArray;

import androidx.media3.common.C;
import androidx.media3.common.SimpleBasePlayer;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for Media3 transformer's CompositionPlayer (media3-transformer isn't on the class path),
 * under the short member names its callers use: a SimpleBasePlayer that holds a Composition and the
 * play/prepare/seek state; it renders nothing.
 */
public final class CompositionPlayer extends SimpleBasePlayer {
    /** The log tag; callers read it only to have the class initialised. */
    public static final String e0 = "CompositionPlayer";

    /** The composition set by f1, or null before. */
    public Composition E;
    /** Per sequence index, whether that sequence reported enabled tracks. */
    public final SparseBooleanArray A = new SparseBooleanArray();

    /** The per-sequence slots (SwitchRunnable kind 21 triggers the first). */
    public final unnamed.PlayerSlots G = new unnamed.PlayerSlots();
    /** Set by a listener before it asks for the state to be read again (SwitchRunnable kind 22). */
    public boolean N;
    /** The playback thread's handler; null, as this stand-in runs no playback thread. */
    public androidx.media3.common.util.HandlerWrapper z;
    /** The video output graph, checked before work is posted to the playback thread; none here. */
    public Object u;

    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long positionMs;

    public CompositionPlayer(Context context) {
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    /** setPlayWhenReady. */
    public void j(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** setComposition(composition, startPositionMs): the player goes back to idle until prepared. */
    public void f1(Composition composition, long startPositionMs) {
        this.E = composition;
        this.A.clear();
        this.positionMs = startPositionMs;
        this.playbackState = STATE_IDLE;
        invalidateState();
    }

    /** prepare. */
    public void a() {
        prepare();
    }

    /** Reads the player state again and notifies listeners of changes. */
    public void O0() {
        invalidateState();
    }

    /** The content position in ms. */
    public long Y0() {
        return positionMs;
    }

    /** The buffered position in ms: nothing is loaded ahead, so the content position. */
    public long X0() {
        return positionMs;
    }

    /** The total buffered duration in ms: nothing is loaded ahead. */
    public long a1() {
        return 0L;
    }

    @Override
    protected State getState() {
        State.Builder builder = new State.Builder()
                .setAvailableCommands(new Commands.Builder()
                        .addAll(COMMAND_PLAY_PAUSE, COMMAND_PREPARE, COMMAND_STOP, COMMAND_RELEASE,
                                COMMAND_SEEK_TO_DEFAULT_POSITION, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
                                COMMAND_GET_CURRENT_MEDIA_ITEM, COMMAND_GET_TIMELINE)
                        .build())
                .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        if (E != null) {
            builder.setPlaylist(ImmutableList.of(new MediaItemData.Builder(E).setDurationUs(C.TIME_UNSET).build()))
                    .setPlaybackState(playbackState)
                    .setContentPositionMs(positionMs);
        } else {
            builder.setPlaybackState(STATE_IDLE);
        }
        return builder.build();
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handlePrepare() {
        if (E != null) {
            playbackState = STATE_READY;
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSeek(int mediaItemIndex, long positionMs, int seekCommand) {
        this.positionMs = positionMs == C.TIME_UNSET ? 0L : positionMs;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleStop() {
        playbackState = STATE_IDLE;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleRelease() {
        playbackState = STATE_IDLE;
        E = null;
        return Futures.immediateVoidFuture();
    }
}
