/*
 * Exposes the shared DefaultsCompanion instance as the constant DEFAULT_VALUE.
 */
package unnamed;

public interface Defaults {
    public static final DefaultsCompanion DEFAULT_VALUE = DefaultsCompanion.INSTANCE;
}
