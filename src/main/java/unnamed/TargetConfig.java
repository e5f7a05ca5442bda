/*
 * Two CameraX option keys: target name as a String and target class as a Class.
 */
package unnamed;

public interface TargetConfig extends OptionHolder {
    fs TARGET_NAME = new fs("camerax.core.target.name", String.class, null);
    fs TARGET_CLASS = new fs("camerax.core.target.class", Class.class, null);
}
