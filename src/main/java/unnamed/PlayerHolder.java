/*
 * Keeps the preview session and its helpers together for error handling. Construction also
 * registers an EditorEventHandler on the session's errorListener, bound to this instance and to a
 * one-argument onPlayerError taking a PlaybackException, replacing any listener the session held.
 */
package unnamed;

import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import kotlin.jvm.functions.Function0;

/**
 * Watches the editor's preview session for player errors (the view model's playback observer):
 * the session, its preview tracker, timeout job and frame loader, and four functions.
 */
public final class PlayerHolder {
  public final PlayerSession state;
  
  public final PlaybackController tracker;
  
  public final TaskHolder timeoutJob;
  
  public final EditorController frameLoader;
  
  public final Function0 releasedCheck;
  
  public final Function0 phaseSource;
  
  public final Function0 onReset;
  
  public final Function0 onRetry;
  
  public PlayerHolder(PlayerSession state,
      PlaybackController tracker,
      TaskHolder timeoutJob,
      EditorController frameLoader,
      Function0 releasedCheck,
      Function0 phaseSource,
      Function0 onReset,
      Function0 onRetry) {
    this.state = state;
    this.tracker = tracker;
    this.timeoutJob = timeoutJob;
    this.frameLoader = frameLoader;
    this.releasedCheck = releasedCheck;
    this.phaseSource = phaseSource;
    this.onReset = onReset;
    this.onRetry = onRetry;
    state.errorListener = new EditorEventHandler(1, this, PlayerHolder.class, "onPlayerError", "onPlayerError(Landroidx/media3/common/PlaybackException;)V", 0, (byte)3);
  }
}
