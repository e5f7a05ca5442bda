package unnamed;

/**
 * Groups a player with its track selector, load control, bandwidth meter and four renderers:
 * video, audio, text and metadata.
 */
public final class PlayerHolder {
  public final Player player;
  
  public final PlayerTrackSelector trackSelector;
  
  public final PlayerLoadControl loadControl;
  
  public final PlayerBandwidthMeter bandwidthMeter;
  
  public final PlayerRenderer videoRenderer;
  
  public final PlayerRenderer audioRenderer;
  
  public final PlayerRenderer textRenderer;
  
  public final PlayerRenderer metadataRenderer;
  
  public PlayerHolder(Player player,
      PlayerTrackSelector trackSelector,
      PlayerLoadControl loadControl,
      PlayerBandwidthMeter bandwidthMeter,
      PlayerRenderer videoRenderer,
      PlayerRenderer audioRenderer,
      PlayerRenderer textRenderer,
      PlayerRenderer metadataRenderer) {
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
