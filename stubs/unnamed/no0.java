package unnamed;

/** Stand-in for a renamed CameraX pipe target (no0) that takes an l91 result (h76.L). */
public interface no0 {
    void accept(l91 result);
}
