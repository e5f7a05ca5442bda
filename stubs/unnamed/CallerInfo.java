package unnamed;

import android.app.Person;
import android.graphics.drawable.Icon;

/**
 * Stand-in for androidx.core's Person (the core library here is too old for call-style
 * notifications and hides its fields): who a notification is about, set field by field and turned
 * into the platform Person when the notification is built.
 */
public final class CallerInfo {
    public CharSequence name;
    public Icon icon;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;

    public Person toPerson() {
        return new Person.Builder()
                .setName(name)
                .setIcon(icon)
                .setUri(uri)
                .setKey(key)
                .setBot(bot)
                .setImportant(important)
                .build();
    }
}
