package unnamed;

/** Stand-in for Media3's RTSP session-info listener (renamed gz0): told when the session timeline can't be had. */
public interface gz0 {
    void e(String message, Throwable cause);
}
