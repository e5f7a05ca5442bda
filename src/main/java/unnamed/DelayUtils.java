package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

/** Shared list, check and reply helpers that the code calls through one name. */
public final class DelayUtils {
    private DelayUtils() {
    }

    /** A read-only list of the items, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    /** A read-only list holding the one item. */
    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    /** A new mutable list of the items. */
    public static <T> ArrayList<T> newList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A fixed-size list backed by the array. */
    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    /** The first item of the list; NoSuchElementException when it is empty. */
    public static <T> T first(List<? extends T> items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    /** The last item of the list; NoSuchElementException when it is empty. */
    public static <T> T getLast(List<? extends T> items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }

    /** A channel's success reply: a list holding the result. */
    public static List<Object> successList(Object result) {
        ArrayList<Object> list = new ArrayList<>(1);
        list.add(result);
        return list;
    }

    /** A channel's error reply: a list of code, message and details. */
    public static List<Object> errorList(Object[] parts) {
        return new ArrayList<>(Arrays.asList(parts));
    }

    /** Throws IllegalArgumentException with the message when the expression is false. */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The text, when it is neither null nor empty; else IllegalArgumentException. */
    public static String checkNotEmpty(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    /** The value, when it is not null; else NullPointerException with the message. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Throws NullPointerException with the message. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /** Throws ArithmeticException: an index went past Integer.MAX_VALUE. */
    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Throws ArithmeticException: an index went past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A new list builder (Kotlin's createListBuilder). */
    public static ListBuilder2 newList() {
        return new ListBuilder2();
    }

    /** A new list builder (Kotlin's createListBuilder). */
    public static ListBuilder2 newBuilder() {
        return new ListBuilder2();
    }

    /** Freezes the builder and gives it back read-only. */
    public static ListBuilder2 build(ListBuilder2 builder) {
        return builder.build();
    }

    /** Freezes the builder and gives it back read-only. */
    public static ListBuilder2 copyOf(ListBuilder2 builder) {
        return builder.build();
    }
    /**
     * Loads the images of the document's stickers (the edit's overlays during a sticker edit) into
     * images by sticker id, when load is set; a sticker already loaded or without a readable file is skipped.
     * The layers drawn next (Image.drawLayers) find images under Image.localStickerImages.
     */
    public static void updateDocument(VideoEditDocument document, StickerEdit edit, long positionMs, java.util.Map images,
            boolean load, boolean preview, ActionState composer, int changed) {
        composer.localMap.values.put(Image.localStickerImages, images);
        if (!load) {
            return;
        }
        for (Object item : (Iterable) (edit != null ? edit.overlaysOf(document) : document.overlays)) {
            ClipState clip = (ClipState) item;
            if (clip.type == ItemType.STICKER && clip.stickerPath != null && !images.containsKey(clip.id)) {
                android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(clip.stickerPath);
                if (bitmap != null) {
                    images.put(clip.id, androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap));
                }
            }
        }
    }

    /** Compose foundation's Arrangement.Start. */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
}
