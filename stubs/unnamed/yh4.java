package unnamed;

/** Stand-in for a CameraX config role interface that the stream-sharing configs also take (its options have defaults); callers name only the type. */
public interface yh4 {
}
