package unnamed;

/** Stand-in for the cropped source that LuminanceSourceBase.crop gives (no source supports cropping, so none is made). */
public class RenderResult {
}
