package androidx.media3.transformer;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.SurfaceHolder;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Media3 transformer's CompositionPlayer (media3-transformer isn't on the class path),
 * under the short member names its callers use: a SimpleBasePlayer that holds a Composition and the
 * play/prepare/seek state, its position moving on with the clock while it plays; it renders nothing.
 */
public final class CompositionPlayer extends SimpleBasePlayer {
    /** SimpleBasePlayer's PositionSupplier (protected there), open to the player's position lambdas (PlayerPositionSource). */
    public interface PublicPositionSupplier extends SimpleBasePlayer.PositionSupplier {
    }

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
    /** The handler for work posted to the playback thread by callers; null, as this stand-in takes none. */
    public androidx.media3.common.util.HandlerWrapper z;
    /** The video output graph, checked before work is posted to the playback thread; none here. */
    public Object u;

    // What EditorViewModel2.onCleared reads and writes when it releases the player (its copy of
    // SimpleBasePlayer.release): SimpleBasePlayer's own state, pending set, released flag and
    // listeners are private to it, so these are the stand-in's.
    /** The application thread's handler. */
    public final HandlerWrapper appHandler;
    /** The current state (SimpleBasePlayer's state), read by U0 on first use; the final one after release. */
    public unnamed.k65 g;
    /** The operations not done yet (SimpleBasePlayer's pendingOperations). */
    public final Set e = new HashSet();
    /** Whether the player was released. */
    public boolean h;
    /** The base player's listeners: releasing them releases the base player. */
    public final unnamed.p31 b;
    /** The playback-thread listeners, released on the application thread. */
    public final unnamed.p31 B;
    /** Per sequence, its player (rr0). */
    public final ArrayList l = new ArrayList();
    /** The playback thread, started with the first composition; quit at release. */
    public HandlerThread y;
    /** The playback-thread side, created with the playback thread. */
    public unnamed.vr0 C;
    /** The audio focus. */
    public final unnamed.ao w = new unnamed.ao(this);
    /** BasePlayer's timeline window. */
    public final Timeline.Window a = window;
    /** The last position reported, or C.TIME_UNSET. */
    public long d0 = androidx.media3.common.C.TIME_UNSET;
    /** The surface holder the video goes to, or null. */
    public SurfaceHolder S;
    /** The callback registered on S: it follows the holder's surface into T. */
    public final SurfaceHolder.Callback x = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            T = holder.getSurface();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            T = null;
        }
    };
    /** The output surface, or null. */
    public Object T;
    /** The video output. */
    public final Part s = new Part();
    /** The playback-thread message queue. */
    public final Part k = new Part();
    /** The player error, or null. */
    public PlaybackException P;

    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long positionMs;
    /** When positionMs was set (elapsedRealtime): while the player plays, its position moves on from there. */
    private long positionSince;

    /** The content position now. */
    private long position() {
        return positionMs + (playWhenReady && playbackState == STATE_READY ? android.os.SystemClock.elapsedRealtime() - positionSince : 0L);
    }

    private void setPosition(long positionMs) {
        this.positionMs = positionMs;
        this.positionSince = android.os.SystemClock.elapsedRealtime();
    }

    public CompositionPlayer(Context context) {
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        this.appHandler = Clock.DEFAULT.createHandler(getApplicationLooper(), null);
        this.b = new unnamed.p31(appHandler, this::release);
        this.B = new unnamed.p31(appHandler, null);
    }

    /** A part of the player that is let go of at release. */
    public static final class Part {
        public boolean released;

        /** release. */
        public void g() {
            released = true;
        }
    }

    // SimpleBasePlayer.State and PositionSupplier are protected nested types, so k65, j65, i65 and
    // l65 hold them as Object and the work on them is done here.
    /** PositionSupplier.ZERO. */
    public static final Object ZERO_POSITION = PositionSupplier.ZERO;

    /** The state's adBufferedPositionMsSupplier. */
    public static Object adBufferedPositionSupplier(Object state) {
        return ((State) state).adBufferedPositionMsSupplier;
    }

    /** Sets builder's fields from the state it starts from. */
    public static void startBuilder(unnamed.j65 builder) {
        State state = (State) builder.from;
        builder.d = state.playbackState;
        builder.I = state.totalBufferedDurationMsSupplier;
        builder.G = state.contentBufferedPositionMsSupplier;
        builder.H = state.adBufferedPositionMsSupplier;
    }

    /** The state builder started from, with builder's fields set. */
    public static Object buildState(unnamed.j65 builder) {
        return ((State) builder.from).buildUpon()
                .setPlaybackState(builder.d)
                .setTotalBufferedDurationMs(positionSupplier(builder.I))
                .setContentBufferedPositionMs(positionSupplier(builder.G))
                .setAdBufferedPositionMs(positionSupplier(builder.H))
                .build();
    }

    private static PositionSupplier positionSupplier(Object supplier) {
        return supplier instanceof unnamed.gr
                ? PositionSupplier.getConstant(((unnamed.gr) supplier).positionMs)
                : (PositionSupplier) supplier;
    }

    /** The state's content position in ms; when unset, the current item's default position (0 for none). */
    public static long contentPositionMs(Object stateObject) {
        State state = (State) stateObject;
        long positionMs = state.contentPositionMsSupplier.get();
        if (positionMs != androidx.media3.common.C.TIME_UNSET) {
            return positionMs;
        }
        if (state.playlist.isEmpty()) {
            return 0L;
        }
        int index = state.currentMediaItemIndex == androidx.media3.common.C.INDEX_UNSET ? 0 : state.currentMediaItemIndex;
        return androidx.media3.common.util.Util.usToMs(state.playlist.get(index).defaultPositionUs);
    }

    /** verifyApplicationThreadAndInitState: the player is used on its application thread only. */
    public void U0() {
        if (Looper.myLooper() != getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
        if (g == null) {
            g = new unnamed.k65(getState());
        }
    }

    /** shouldHandleCommand: not released and the command is available. */
    public boolean R0(int command) {
        return !h && ((State) g.state).availableCommands.contains(command);
    }

    /** The state read from the player now. */
    public unnamed.k65 M0() {
        return new unnamed.k65(getState());
    }

    /** updateStateAndInformListeners: state becomes the current one and listeners hear of it. */
    public void S0(unnamed.k65 state, boolean seeked, boolean repeatingCurrentItem) {
        this.g = state;
        invalidateState();
    }

    /** Publishes the player error P to the listeners. */
    public void k1() {
        invalidateState();
    }

    /** setPlayWhenReady. */
    public void j(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** setComposition(composition, startPositionMs): the player goes back to idle until prepared. */
    public void f1(Composition composition, long startPositionMs) {
        this.E = composition;
        this.A.clear();
        if (y == null) {
            y = new HandlerThread("CompositionPlayer:Playback");
            y.start();
            C = new unnamed.vr0(Clock.DEFAULT, y.getLooper());
        }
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
        return position();
    }

    /** The buffered position in ms: nothing is loaded ahead, so the content position. */
    public long X0() {
        return position();
    }

    /** The total buffered duration in ms: nothing is loaded ahead. */
    public long a1() {
        return 0L;
    }

    @Override
    protected State getState() {
        // While an operation is pending, and after release, the state set last stands.
        if (g != null && (h || !e.isEmpty())) {
            return (State) g.state;
        }
        State.Builder builder = new State.Builder()
                .setAvailableCommands(new Commands.Builder()
                        .addAll(COMMAND_PLAY_PAUSE, COMMAND_PREPARE, COMMAND_STOP, COMMAND_RELEASE,
                                COMMAND_SEEK_TO_DEFAULT_POSITION, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
                                COMMAND_GET_CURRENT_MEDIA_ITEM, COMMAND_GET_TIMELINE)
                        .build())
                .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
                .setPlayerError(P);
        if (E != null) {
            builder.setPlaylist(ImmutableList.of(new MediaItemData.Builder(E).setDurationUs(androidx.media3.common.C.TIME_UNSET).build()))
                    .setPlaybackState(playbackState)
                    .setContentPositionMs(this::position);
        } else {
            builder.setPlaybackState(STATE_IDLE);
        }
        return builder.build();
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        setPosition(position());
        this.playWhenReady = playWhenReady;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handlePrepare() {
        if (E != null) {
            setPosition(positionMs);
            playbackState = STATE_READY;
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSeek(int mediaItemIndex, long positionMs, int seekCommand) {
        setPosition(positionMs == androidx.media3.common.C.TIME_UNSET ? 0L : positionMs);
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleStop() {
        setPosition(position());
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
