package unnamed;

/**
 * Stand-in for the shared_preferences plugin's SharedPreferencesPigeonOptions under its renamed
 * name: the SharedPreferences file to use (null for the app's default file).
 */
public final class PreferencesOptions {
    public final String fileName;

    public PreferencesOptions(String fileName) {
        this.fileName = fileName;
    }
}
