/*
 * Playback timing in microseconds: fixed start, end and duration bounds, mutable position, repeat
 * mode, last-update time and a seeking flag, plus a listener registry of its own per instance.
 */
package unnamed;

public final class PlaybackState2 {

  /**
   * Shared default: all four time values use the sentinel Long.MIN_VALUE + 1 and repeat mode is 0;
   * as a static instance, its mutable fields are shared by every user.
   */
  public static final PlaybackState2 DEFAULT = new PlaybackState2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, 0);
  public final long startUs;
  public final long endUs;
  public final long durationUs;
  public long positionUs;
  public int repeatMode;
  public long lastUpdateUs;
  public boolean seeking;
  public final ListenerRegistry listeners;

  public PlaybackState2(long startUs, long endUs, long durationUs,
      long positionUs, int repeatMode) {
    this.startUs = startUs;
    this.endUs = endUs;
    this.durationUs = durationUs;
    this.positionUs = positionUs;
    this.repeatMode = repeatMode;
    this.listeners = new ListenerRegistry();
    // Starts at the same sentinel as the defaults, whatever times the caller passed in.
    this.lastUpdateUs = -9223372036854775807L;
  }
}
