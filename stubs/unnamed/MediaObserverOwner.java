package unnamed;

import android.net.Uri;

/**
 * Stand-in for a renamed media-library plugin's change notifier that MediaStoreObserver reports to: the
 * MediaStore uri it watches, the context to query with, and the change callback.
 */
public abstract class MediaObserverOwner {
    public Object baseUri;
    public Object context;

    /** A change of the row at uri: "insert", "update" or "delete", its id and bucket when known, and the media or observer type. */
    public abstract void onMediaChanged(Uri uri, String changeType, Long id, Long bucketId, int type);
}
