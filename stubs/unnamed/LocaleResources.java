package unnamed;

import android.content.Context;

import java.util.Locale;

/** Stand-in for the Flutter engine's localization plugin: its context, and a locale from a tag. */
public class LocaleResources {
    public Context context;

    public static Locale parseLocale(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
