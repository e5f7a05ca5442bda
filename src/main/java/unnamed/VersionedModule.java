/*
 * Implements VersionedComponent with a fixed engine and a constant version string. getEngine
 * returns the same EnumIndex instance on every call.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class VersionedModule implements VersionedComponent {
    public final EnumIndex engine = new EnumIndex(0);

    public VersionedModule() {
        new ConcurrentHashMap<>();
    }

    @Override
    public final Engine getEngine() {
        return this.engine;
    }

    @Override
    public final String getVersion() {
        return "2.0.99";
    }

}
