package unnamed;

/** Stand-in for the track selector parameters handed to the other form of the renamed track factory (kept as is). */
public final class SelectorSettings {
}
