package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shared_preferences Flutter plugin's SharedPreferencesAsyncApi (its pigeon host
 * interface) under its renamed name: reads and writes of typed values in the SharedPreferences
 * file that options name.
 */
public interface PreferencesApi {
    void setBool(String key, boolean value, PreferencesOptions options);

    void setString(String key, String value, PreferencesOptions options);

    void setInt(String key, long value, PreferencesOptions options);

    void setDouble(String key, double value, PreferencesOptions options);

    void setEncodedStringList(String key, String value, PreferencesOptions options);

    void setDeprecatedStringList(String key, List<?> list, PreferencesOptions options) throws IOException;

    String getString(String key, PreferencesOptions options);

    Boolean getBool(String key, PreferencesOptions options);

    Double getDouble(String key, PreferencesOptions options);

    Long getInt(String key, PreferencesOptions options);

    List<String> getPlatformEncodedStringList(String key, PreferencesOptions options);

    StringListLookup getStringList(String key, PreferencesOptions options);

    void clear(List<String> allowList, PreferencesOptions options);

    Map<String, Object> getAll(List<String> allowList, PreferencesOptions options);

    List<String> getKeys(List<String> allowList, PreferencesOptions options);
}
