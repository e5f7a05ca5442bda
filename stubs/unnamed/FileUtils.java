package unnamed;

import android.net.Uri;

import java.io.File;

/** Stand-in for core-ktx's File.toUri (androidx.core.net.UriKt, not on the class path): the file's file:// Uri. */
public final class FileUtils {
    private FileUtils() {
    }

    public static Uri toUri(File file) {
        return Uri.fromFile(file);
    }
}
