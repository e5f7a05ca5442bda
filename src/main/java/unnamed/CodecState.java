/*
 * Enumerates five codec lifecycle states: idle, configured, started, stopped and released.
 */
package unnamed;

public enum CodecState {
  IDLE,
  CONFIGURED,
  STARTED,
  STOPPED,
  RELEASED;

  private CodecState() {
  }
}
