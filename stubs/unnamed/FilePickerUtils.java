package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for the file_picker plugin's FileUtils (renamed; FileUtils here is core-ktx's toUri): a picked Uri made into the file map the Dart side reads. */
public final class FilePickerUtils {
    private FilePickerUtils() {
    }

    /** The Uri to read; picked Uris are read as given. */
    public static Uri resolveUri(Context context, Uri uri, int flags) {
        return uri;
    }

    /** The picked items an intent's extras carry under "selectedItems". */
    public static ArrayList<Parcelable> getSelectedItems(Bundle extras) {
        return extras.getParcelableArrayList("selectedItems");
    }

    /** A tree document's file path: "primary:" is external storage, any other volume /storage/&lt;volume&gt;. */
    public static String getFullPathFromTreeUri(Context context, Uri documentUri) {
        String id = DocumentsContract.getDocumentId(documentUri);
        int colon = id == null ? -1 : id.indexOf(':');
        if (colon < 0) {
            return null;
        }
        String volume = id.substring(0, colon);
        String base = "primary".equals(volume) ? Environment.getExternalStorageDirectory().getPath() : "/storage/" + volume;
        String rest = id.substring(colon + 1);
        return rest.isEmpty() ? base : base + "/" + rest;
    }

    /**
     * Copies the Uri's content into the cache and adds its map (path, name, size, bytes when
     * loadDataToMemory, identifier when persistence options were given) to files.
     */
    public static void addFile(Context context, Uri uri, boolean loadDataToMemory, ArrayList<Object> files, boolean withIdentifier, boolean readWrite) throws IOException {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        }
        File dir = new File(context.getCacheDir(), "file_picker");
        dir.mkdirs();
        File file = new File(dir, name == null ? "file" : new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            in.transferTo(out);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("path", file.getAbsolutePath());
        map.put("name", file.getName());
        map.put("size", file.length());
        map.put("bytes", loadDataToMemory ? Files.readAllBytes(file.toPath()) : null);
        map.put("identifier", withIdentifier ? uri.toString() : null);
        files.add(map);
    }
}
