package unnamed;

/**
 * Declares the target name and target class option keys.
 */
public interface TargetConfig extends OptionHolder {
    Option TARGET_NAME = new Option("camerax.core.target.name", String.class, null);
    Option TARGET_CLASS = new Option("camerax.core.target.class", Class.class, null);
}
