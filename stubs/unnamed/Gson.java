package unnamed;

/** Stand-in for Gson's Gson (Gson isn't on the class path): the converter that asks adapter factories; callers name only the type. */
public final class Gson {
}
