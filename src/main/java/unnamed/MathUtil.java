package unnamed;

import kotlin.ranges.RangesKt;

/** Numeric helpers shared by the app's classes. */
public final class MathUtil {
    private MathUtil() {
    }

    /** The value clamped to [min, max]. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The value clamped to [min, max]. */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The closed range start..end (Kotlin's IntRange). */
    public static kotlin.ranges.IntRange range(int start, int end) {
        return new kotlin.ranges.IntRange(start, end);
    }

    /** The range start..end - 1, as IndexRange.until. */
    public static IndexRange until(int start, int end) {
        return IndexRange.until(start, end);
    }

    /** Whether path is a content:// or file:// URI (opened through a context) rather than a file path. */
    private static boolean isUri(String path) {
        return path.startsWith("content://") || path.startsWith("file://");
    }

    /** Points the extractor at the path: a content:// or file:// URI through the context, else a file path. */
    public static void setDataSource(android.media.MediaExtractor extractor, android.content.Context context, String path)
            throws java.io.IOException {
        if (isUri(path)) {
            extractor.setDataSource(context, android.net.Uri.parse(path), null);
        } else {
            extractor.setDataSource(path);
        }
    }

    /** As for an extractor: a content:// or file:// URI through the context, else a file path. */
    public static void setDataSource(android.media.MediaMetadataRetriever retriever, android.content.Context context, String path) {
        if (isUri(path)) {
            retriever.setDataSource(context, android.net.Uri.parse(path));
        } else {
            retriever.setDataSource(path);
        }
    }

    /** The size in bytes of the file or content URI path; -1 when the resolver doesn't tell it. */
    public static long getFileSize(android.content.Context context, String path) {
        if (isUri(path)) {
            try (android.content.res.AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(android.net.Uri.parse(path), "r")) {
                return fd != null ? fd.getLength() : -1L;
            } catch (Exception e) {
                return -1L;
            }
        }
        return new java.io.File(path).length();
    }

    /** Opens the path for reading: a content:// or file:// URI through the context's resolver, else a file path. */
    public static java.io.InputStream openStream(android.content.Context context, String path) throws java.io.IOException {
        if (isUri(path)) {
            java.io.InputStream stream = context.getContentResolver().openInputStream(android.net.Uri.parse(path));
            if (stream == null) {
                throw new java.io.FileNotFoundException(path);
            }
            return stream;
        }
        return new java.io.FileInputStream(path);
    }

    /**
     * Copies the stream into the output path, or, when that is blank, into the cache directory
     * under the source's last path segment; gives back the written file.
     */
    public static java.io.File copyToFile(android.content.Context context, String sourcePath, java.io.InputStream source,
            String outputPath) throws java.io.IOException {
        java.io.File output;
        if (outputPath == null || StringUtils.isBlank(outputPath)) {
            String name = android.net.Uri.parse(sourcePath).getLastPathSegment();
            output = new java.io.File(context.getCacheDir(), name == null || name.isEmpty() ? "copy" : name);
        } else {
            output = new java.io.File(outputPath);
        }
        java.io.File parent = output.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new java.io.IOException("Cannot create " + parent);
        }
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(output)) {
            byte[] buffer = new byte[65536];
            int read;
            while ((read = source.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return output;
    }

    /**
     * Glide's DrawableDecoderCompat.getDrawable: the drawable resource id of targetContext, themed
     * with theme, or with targetContext's own theme when theme is null.
     */
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context ourContext,
            android.content.Context targetContext, int id, android.content.res.Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(targetContext.getResources(), id,
                theme != null ? theme : targetContext.getTheme());
    }

    /** Whether path names a readable file: a content:// or file:// uri that opens, or an existing file path. */
    public static boolean fileExists(android.content.Context context, String path) {
        if (isUri(path)) {
            try (java.io.InputStream stream = context.getContentResolver().openInputStream(android.net.Uri.parse(path))) {
                return stream != null;
            } catch (Exception e) {
                return false;
            }
        }
        return new java.io.File(path).exists();
    }

    /** Kotlin's coerceIn(range) for a float range: the value held within start..end. */
    public static Float coerceInRange(float value, FloatRange range) {
        return RangesKt.coerceIn(value, range.start, range.end);
    }

    /** Material3's motion-scheme spring for a token, as MotionSchemeKeyTokens.value() reads it: a spring with the token's damping and stiffness. */
    public static MotionSpec springSpec(SpringStyle style, Composer composer) {
        return new MotionSpec(style.dampingRatio, style.stiffness);
    }

    /**
     * Compose runtime's CompositionLocalProvider(provided, content): content is composed with the
     * local set to the provided value, and the local's earlier value (or its absence) comes back after.
     */
    public static void render(java.util.Map.Entry provided, ComposableContent content, Composer composer, int changed) {
        java.util.Map<Object, Object> values = composer.localMap.values;
        Object key = provided.getKey();
        boolean had = values.containsKey(key);
        Object previous = values.get(key);
        values.put(key, provided.getValue());
        try {
            content.invoke(composer, changed >> 3 & 0xe);
        } finally {
            if (had) {
                values.put(key, previous);
            } else {
                values.remove(key);
            }
        }
    }
}
