/*
 * Collects module names into one comma-separated string that starts with "media3.common".
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet registeredModules = new HashSet();
    public static String libraryInfo = "media3.common";

    public static synchronized void registerModule(String str) {
        // add returns false for a name already present, so each name is appended once; registering
        // "x" twice gives "media3.common, x". The method is synchronized, so the set and the
        // string change together.
        if (registeredModules.add(str)) {
            libraryInfo += ", " + str;
        }
    }
}
