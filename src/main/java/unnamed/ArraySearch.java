package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Shared index checks, array search and a coroutine intrinsic, as the code calls them through one name. */
public final class ArraySearch {
    private ArraySearch() {
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Throws IndexOutOfBoundsException unless 0 <= from <= to <= size, and IllegalArgumentException when from > to. */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** The index of the key among the first count sorted keys, else -(insertion point) - 1. */
    public static int binarySearch(long[] keys, int count, long key) {
        int low = 0;
        int high = count - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /** The continuation wrapped by its context's interceptor (Kotlin's intercepted). */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The audio trim row's button contents, each an icon node with the word it shows: 100 ms earlier, 100 ms later, to the playhead. */
    public static final ComposableContent backIcon = (composer, changed) -> iconNode(composer, "back", "\u63d0\u524d0.1\u79d2"); // "提前0.1秒"
    public static final ComposableContent forwardIcon = (composer, changed) -> iconNode(composer, "forward", "\u5ef6\u540e0.1\u79d2"); // "延后0.1秒"
    public static final ComposableContent applyIcon = (composer, changed) -> iconNode(composer, "apply", "\u5230\u64ad\u653e\u5934"); // "到播放头"

    private static Object iconNode(Object composer, String name, String word) {
        ((Composer) composer).nodes.add(new ModifierChain.Element("icon", name, word));
        ((Composer) composer).nodes.add(word);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * EmojiCompat's font-provider lookup: null when no app provides the emoji font (the
     * androidx.content.action.LOAD_EMOJI_FONT provider); loading through a provider is not part of
     * this build, so finding one throws.
     */
    public static EmojiFontHandle createFontLoader(android.content.Context context) {
        java.util.List<android.content.pm.ResolveInfo> providers = context.getPackageManager().queryIntentContentProviders(
                new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (providers.isEmpty()) {
            return null;
        }
        throw new UnsupportedOperationException("EmojiCompat font loading is not part of this build");
    }

    private static ImageVector splitIcon;

    /** The edit toolbar's split icon (a 24 dp Material-style vector), built on first use and then reused. */
    public static ImageVector getSplitIcon() {
        if (splitIcon == null) {
            splitIcon = new ImageVectorBuilder("Split", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return splitIcon;
    }

    /**
     * Compose animation's AnimatedVisibility(visible, modifier, enter, exit, label, content): a
     * node for the animated box, whose content is composed while visible (transitions not played).
     */
    public static void render(boolean visible, ModifierChain modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label, ContentSlot content, Composer composer, int changed) {
        composer.nodes.add(new ModifierChain.Element("animatedVisibility", label, modifier));
        if (visible) {
            if (content.block instanceof kotlin.jvm.functions.Function3) {
                ((kotlin.jvm.functions.Function3) content.block).invoke(null, composer, 0);
            } else {
                content.invoke(composer, 0);
            }
        }
    }

    /**
     * The typeface of a text-overlay font (as CameraSuspendAction kind 1 loads it): the default typeface for the
     * system font, else the family its key names; bold when asked.
     */
    public static android.graphics.Typeface lookup(android.content.Context context, OverlayFont font, boolean bold) {
        int style = bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL;
        if (font == OverlayFont.SYSTEM) {
            return bold ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT;
        }
        return android.graphics.Typeface.create(font.key, style);
    }
}
