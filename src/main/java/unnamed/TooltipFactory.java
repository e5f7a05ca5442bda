package unnamed;

/** Builds the tooltip an OverlayLayer may show; callers name only the type. */
public interface TooltipFactory {
}
