package unnamed;

import java.util.Locale;

/** Stand-in for Compose text's LocaleList: the locales in order. */
public final class LocaleRef {
    /** The companion; callers read it only to have the class initialised. */
    public static final LocaleRef c = new LocaleRef();

    public final Locale[] locales;

    public LocaleRef(Locale... locales) {
        this.locales = locales;
    }
}
