package unnamed;

/** Stand-in for CameraX's AsyncFunction: maps a value to a future of the next value. */
public interface FutureMapper {
    FutureResult apply(Object input) throws Exception;
}
