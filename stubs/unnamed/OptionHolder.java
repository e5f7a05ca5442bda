package unnamed;

/** Stand-in for CameraX's ReadableConfig: a config that holds option values (TargetConfig names its keys); read by option key. */
public interface OptionHolder {
    /** The option's value, or valueIfMissing when it is not set. */
    Object retrieveOption(fs option, Object valueIfMissing);

    /** The option's value; IllegalArgumentException when it is not set. */
    Object retrieveRequiredOption(fs option);

    boolean containsOption(fs option);
}
