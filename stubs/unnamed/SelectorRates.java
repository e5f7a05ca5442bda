package unnamed;

/** Stand-in for the rates handed to the other form of the renamed track factory (kept as is). */
public final class SelectorRates {
}
