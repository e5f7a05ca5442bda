package unnamed;

/** Stand-in for SLF4J's SubstituteLogger: the logger a recorded event belongs to; callers name only the type. */
public interface LoggerHandle {
}
