package unnamed;

/** Stand-in for a library value: the holder a frame renderer draws with. */
public class WrapperHolder {
}
