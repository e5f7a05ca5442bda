package unnamed;

import java.util.Locale;

/** Stand-in for Compose text's Locale: the platform locale (a). */
public final class m43 {
    public final Locale a;

    public m43(Locale a) {
        this.a = a;
    }
}
