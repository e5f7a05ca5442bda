package unnamed;

/** Stand-in for camera-pipe's RequestMetadata under its renamed name (zn4): the ActionItem a request listener is told about. */
public interface zn4 extends ActionItem {
}
