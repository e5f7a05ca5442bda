/*
 * Watches MediaStore for content changes and turns each notified URI into an insert, update or
 * delete report to its owner. onChange reads a numeric id from the URI's last segment and queries
 * the owner's base URI for that row. It classifies the change by how recently the row was added,
 * then looks up the row's bucket or album through findBucket before reporting. Every query goes
 * through queryMedia, which selects by _id and returns null instead of throwing when the volume is
 * missing, so callers treat null as having no data.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import java.io.Closeable;
import java.io.IOException;

public final class MediaStoreObserver extends ContentObserver {
    public final MediaObserverOwner owner;
    /**
     * Narrowed to a byte. It is reported to the owner as the event type when no row data is
     * available.
     */
    public final byte eventType;
    public Uri mediaUri;

    public MediaStoreObserver(MediaObserverOwner owner, int eventType, Handler handler) {
        super(handler);
        this.owner = owner;
        this.eventType = (byte) eventType;
        // The bare media authority URI. On devices below API 29, a change to exactly this URI is
        // reported as an insert.
        Uri uri = Uri.parse("content://media");
        uri.getClass();
        this.mediaUri = uri;
    }

    /**
     * Returns a pair of bucket id and name for the row with the given id, or a pair of two nulls
     * when the query returns null or finds no row.
     */
    public final Pair2 findBucket(int mediaType, long id) throws IOException {
        Uri baseUri = (Uri) this.owner.baseUri;
        // From API 29 the bucket columns are read for every media type. Below it, media type 2
        // reads the album id and name instead.
        if (Build.VERSION.SDK_INT >= 29) {
            Cursor cursor = this.queryMedia(baseUri, new String[]{"bucket_id", "bucket_display_name"}, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // The cursor is closed on both paths: on a failure Closer.closeFinally runs before
                // the throwable propagates, and on success close is called after the single read.
                Closeable closeable = cursor;
                Pair2 bucket = null;
                try {
                    // Only the first matching row is read. A cursor with no rows leaves the result
                    // null.
                    if (cursor.moveToNext()) {
                        long bucketId = cursor.getLong(cursor.getColumnIndex("bucket_id"));
                        String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                        bucket = new Pair2(bucketId, bucketName);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closer.closeFinally(closeable, e);
                    }
                }
                closeable.close();
                if (bucket != null) {
                    return bucket;
                }
            }
        } else if (mediaType == 2) {
            Cursor cursor = this.queryMedia(baseUri, new String[]{"album_id", "album"}, new String[]{String.valueOf(id)});
            if (cursor != null) {
                Closeable closeable = cursor;
                Pair2 album = null;
                try {
                    if (cursor.moveToNext()) {
                        long albumId = cursor.getLong(cursor.getColumnIndex("album_id"));
                        String albumName = cursor.getString(cursor.getColumnIndex("album"));
                        album = new Pair2(albumId, albumName);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closer.closeFinally(closeable, e);
                    }
                }
                closeable.close();
                if (album != null) {
                    return album;
                }
            }
        } else {
            Cursor cursor = this.queryMedia(baseUri, new String[]{"bucket_id", "bucket_display_name"}, new String[]{String.valueOf(id)});
            if (cursor != null) {
                Closeable closeable = cursor;
                Pair2 bucket = null;
                try {
                    if (cursor.moveToNext()) {
                        long bucketId = cursor.getLong(cursor.getColumnIndex("bucket_id"));
                        String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                        bucket = new Pair2(bucketId, bucketName);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closer.closeFinally(closeable, e);
                    }
                }
                closeable.close();
                if (bucket != null) {
                    return bucket;
                }
            }
        }

        // Reached when the query returned null or matched no row, so callers must check both
        // fields for null.
        return new Pair2(null, null);
    }

    public final Cursor queryMedia(Uri uri, String[] projection, String[] selectionArgs) {
        try {
            ContentResolver contentResolver = ((Context) this.owner.context).getContentResolver();
            contentResolver.getClass();
            // Selects with "_id = ?", passing the id as the only argument, and sets no sort order.
            return contentResolver.query(uri, projection, "_id = ?", selectionArgs, null);
        } catch (IllegalArgumentException e) {
            MediaErrors.INSTANCE.getClass();
            // Only missing-volume failures are swallowed and logged. Any other
            // IllegalArgumentException reaches the caller.
            if (!VolumeErrors.isMissingVolume(e)) {
                throw e;
            }
            Logger.warn("MediaStore observer query hit missing volume, dropping event", e);
            return null;
        }
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        try {
            if (uri != null) {
                String lastPathSegment = uri.getLastPathSegment();
                // An absent or non-numeric last segment yields null. This marks a change that
                // cannot be tied to one row.
                Long id = lastPathSegment != null ? StringUtils2.parseLongOrNull(lastPathSegment) : null;
                MediaObserverOwner owner = this.owner;
                if (id == null) {
                    // Without a row id nothing can be looked up. Below API 29 a change to the root
                    // media URI counts as an insert, and every other id-less change counts as a
                    // delete.
                    if (Build.VERSION.SDK_INT < 29 && uri.equals(this.mediaUri)) {
                        owner.onMediaChanged(uri, "insert", null, null, this.eventType);
                        return;
                    }
                    owner.onMediaChanged(uri, "delete", null, null, this.eventType);
                    return;
                }
                Cursor cursor = this.queryMedia((Uri) owner.baseUri, new String[]{"date_added", "date_modified", "media_type"},
                        new String[]{String.valueOf(id.longValue())});
                if (cursor != null) {
                    Closeable closeable = cursor;
                    try {
                        // No row for the id means the item is gone, so it is reported as a delete
                        // carrying the id.
                        if (!cursor.moveToNext()) {
                            owner.onMediaChanged(uri, "delete", id, null, this.eventType);
                        } else {
                            // date_added is in seconds, which is why the millisecond clock is
                            // divided by 1000. For example, at 1000 s a date_added of 980 gives
                            // 20, an insert, while 960 gives 40, an update.
                            long dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"));
                            // rows added within the last 30 seconds count as inserts
                            String action = System.currentTimeMillis() / 1000L - dateAdded < 30L ? "insert" : "update";
                            int mediaType = cursor.getInt(cursor.getColumnIndex("media_type"));
                            Pair2 bucket = this.findBucket(mediaType, id);
                            Long bucketId = (Long) bucket.first;
                            String bucketName = (String) bucket.second;
                            // The report is skipped when either bucket field is null. When it is
                            // sent, the row's media_type is passed in place of eventType.
                            if (bucketId != null && bucketName != null) {
                                owner.onMediaChanged(uri, action, id, bucketId, mediaType);
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closer.closeFinally(closeable, e);
                        }
                    }
                    closeable.close();
                }
            }
        } catch (Throwable e) {
            // Any throwable, including a checked IOException from close, is rethrown unchanged,
            // because onChange cannot declare checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
