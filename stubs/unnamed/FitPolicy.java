package unnamed;

/**
 * Stand-in for the PDF view library's FitPolicy (the library can't be had here): which page side
 * is fitted to the view.
 */
public enum FitPolicy {
    WIDTH,
    HEIGHT,
    BOTH
}
