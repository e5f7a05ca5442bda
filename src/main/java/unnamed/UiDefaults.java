package unnamed;

/**
 * Holds one shared default spec, fixed when the class first initialises.
 */
public abstract class UiDefaults {
   public static final yd2 DEFAULT_SPEC;

   static {
      // Loads the defaults holder before the spec is read.
      AnimationDefaults defaults = AnimationDefaultsHolder.INSTANCE;
      DEFAULT_SPEC = DefaultSpecs.DEFAULT;
   }
}
