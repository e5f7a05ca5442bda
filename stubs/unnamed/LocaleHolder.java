package unnamed;

import java.util.Locale;

/** Stand-in for Compose text's platform locale delegate: a.M() gives the current locale list. */
public final class LocaleHolder {
    public static final LocaleHolder a = new LocaleHolder();

    private LocaleHolder() {
    }

    public LocaleRef M() {
        return new LocaleRef(Locale.getDefault());
    }
}
