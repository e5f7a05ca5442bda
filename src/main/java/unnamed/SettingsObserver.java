/*
 * A ContentObserver that forwards each change notification, delivered through the given Handler,
 * to its owner's onContentChanged and ignores selfChange. The resolver and uri are only stored
 * here.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final Uri uri;
    public final ContentChangeHandler owner;

    public SettingsObserver(ContentChangeHandler owner, Handler handler, ContentResolver resolver, Uri uri) {
        super(handler);
        this.owner = owner;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.owner.onContentChanged();
    }
}
