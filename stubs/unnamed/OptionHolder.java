package unnamed;

/** Stand-in for CameraX's ReadableConfig: a config that holds option values (TargetConfig names its keys); callers name only the type. */
public interface OptionHolder {
}
