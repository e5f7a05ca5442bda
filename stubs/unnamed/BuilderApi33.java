package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the file_picker plugin's resolution of a saved document's URI (MultiStepCoroutine kind 8),
 * and for Compose UI's StaticLayout line-break settings that need Android 13 (API 33).
 */
public final class BuilderApi33 {
    private BuilderApi33() {
    }

    /** The URI the saved file is reported under: the document URI it was written to. */
    public static Uri resolveUri(Context context, Uri uri, String displayName, String mimeType) {
        return uri;
    }

    /** The line-break style and word style of a StaticLayout (Utf8AndXmlUtils.buildStaticLayout). */
    public static void setLineBreakConfig(android.text.StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new android.graphics.text.LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }
}
