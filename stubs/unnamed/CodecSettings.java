package unnamed;

/** Stand-in for a library value: the settings a codec must support. */
public class CodecSettings {
}
