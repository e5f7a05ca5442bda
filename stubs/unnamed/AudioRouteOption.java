package unnamed;

/** Stand-in for the audioswitch library's AudioDevice (an audio route such as earpiece, speaker or Bluetooth) that the WebRTC plugin reports. */
public interface AudioRouteOption {
}
