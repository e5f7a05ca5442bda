package unnamed;

import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

/**
 * Groups a player with its track selector, load control, bandwidth meter and four renderers:
 * video, audio, text and metadata.
 */
public final class PlayerHolder {
  public final Player player;
  
  public final TrackSelector trackSelector;
  
  public final LoadControl loadControl;
  
  public final BandwidthMeter bandwidthMeter;
  
  public final Renderer videoRenderer;
  
  public final Renderer audioRenderer;
  
  public final Renderer textRenderer;
  
  public final Renderer metadataRenderer;
  
  public PlayerHolder(Player player,
      TrackSelector trackSelector,
      LoadControl loadControl,
      BandwidthMeter bandwidthMeter,
      Renderer videoRenderer,
      Renderer audioRenderer,
      Renderer textRenderer,
      Renderer metadataRenderer) {
    this.player = player;
    this.trackSelector = trackSelector;
    this.loadControl = loadControl;
    this.bandwidthMeter = bandwidthMeter;
    this.videoRenderer = videoRenderer;
    this.audioRenderer = audioRenderer;
    this.textRenderer = textRenderer;
    this.metadataRenderer = metadataRenderer;
    // Routes player errors to this holder's onPlayerError handler, which takes a media3
    // PlaybackException.
    player.errorListener = new EditorEventHandler(1, this, PlayerHolder.class, "onPlayerError", "onPlayerError(Landroidx/media3/common/PlaybackException;)V", 0, (byte)3);
  }
}
