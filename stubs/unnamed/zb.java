package unnamed;

/** Stand-in for camera-pipe's FrameInfo under its renamed name (zb): the results of one captured frame. */
public interface zb {
}
