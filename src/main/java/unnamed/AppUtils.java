/*
 * Groups unrelated static helpers used across the app. They cover pointer-input geometry, loading
 * Glide modules by class name, media track setup and building export compositions, walking Compose
 * slot-table groups for source traces, placing sticky headers in lazy lists, converting drawables
 * to pooled bitmaps, drawing graphics layers, camera metering regions and coroutine exception
 * dispatch. Most methods stand alone, taking all their input as arguments; the few internal calls
 * are setCaptureOptions to setCaptureOption, hashWith to combineHash and loadGlideModule to
 * throwModuleInstantiationError. The shared mutable state is the lazily created mainHandler, the
 * static CHAR_BUFFER and TextLayoutCache.last, which obtainLayoutCache reads and replaces.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Rational;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.Format;
import androidx.media3.transformer.Composition;
import com.bumptech.glide.module.GlideModule;
import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * Abstract only so that it is never instantiated; every member is static and is reached through
 * the class name.
 */
public abstract class AppUtils {
    /**
     * Lower-case hexadecimal digits indexed by nibble value, so HEX_DIGITS[10] is 'a'.
     */
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final FloatValue NEG_ONE = new FloatValue(-1.0f);
    public static final FloatValue ONE = new FloatValue(1.0f);
    public static final SymbolToken resumeToken = new SymbolToken("RESUME_TOKEN", (byte) 6, false);
    /**
     * One 64-char array shared by every caller, since it is a static final field; its contents are
     * whatever the last writer left.
     */
    public static final char[] CHAR_BUFFER = new char[64];
    public static final ContentSlot motionSpec1 = new ContentSlot(1647442036, false, new ActionDispatcher((byte) 3));
    public static final ContentSlot motionSpec2 = new ContentSlot(1261978205, false, new ActionDispatcher((byte) 4));
    public static final ContentSlot motionSpec3 = new ContentSlot(2135239127, false, new ActionDispatcher((byte) 5));
    public static final ContentSlot motionSpec4 = new ContentSlot(1506853482, false, new ActionDispatcher((byte) 6));
    public static final ContentSlot motionSpec5 = new ContentSlot(2005410284, false, new ActionDispatcher((byte) 7));
    public static final ContentSlot motionSpec6 = new ContentSlot(90627377, false, new ComposeMeasurePolicy((byte) 5));
    public static final ContentSlot motionSpec7 = new ContentSlot(339905778, false, new ComposeMeasurePolicy((byte) 6));
    public static final PoolAdapter defaultSpec = new PoolAdapter((byte) 6);
    public static final ColorRole CONTENT_COLOR = ColorRole.OnSurfaceVariant;
    public static final float DISABLED_ALPHA = 0.38f;
    /**
     * Refers to the same role as CONTENT_COLOR, so disabled content differs from enabled content
     * only where DISABLED_ALPHA is applied.
     */
    public static final ColorRole DISABLED_CONTENT_COLOR = CONTENT_COLOR;
    public static final ColorRole OUTLINE_COLOR = ColorRole.OutlineVariant;
    public static final ColorRole SCRIM_COLOR = ColorRole.Scrim;
    public static final IndexHolder INITIAL_INDEX = new IndexHolder(0);
    /**
     * Volatile so that the unsynchronized first check in getMainHandler sees either null or a
     * fully constructed Handler, never a partly published one.
     */
    public static volatile Handler mainHandler;
    public static StateHolder primaryState;
    public static StateHolder secondaryState;

    /**
     * Returns the pointer's movement since the previous event as a packed offset. When direction
     * is non-null, both the previous and the current position are first projected onto that one
     * axis, so movement on the other axis is dropped before subtracting.
     */
    public static final long positionChange(PointerChange receiver, Orientation direction, AxisMode adjustment, boolean toPrecise) {
        long rawOffset;
        rawOffset = receiver.previousPosition;
        // Leaving this labelled block keeps the previous position unprojected, which happens for
        // any adjustment mode other than 1 or 2.
        adjust:
        if (direction != null) {
            int mode = adjustment.mode;
            float axisValue;
            if (mode == 1) {
                axisValue = Float.intBitsToFloat((int) (rawOffset >> 32));
            } else if (mode == 2) {
                axisValue = Float.intBitsToFloat((int) (rawOffset & 0xffffffffL));
            } else {
                break adjust;
            }
            long xBits;
            long yBits;
            if (direction == Orientation.Horizontal) {
                xBits = Float.floatToRawIntBits(axisValue);
                yBits = Float.floatToRawIntBits(0.0F);
            } else {
                xBits = Float.floatToRawIntBits(0.0F);
                yBits = Float.floatToRawIntBits(axisValue);
            }
            rawOffset = xBits << 32 | yBits & 0xffffffffL;
        }
        // axisPosition projects the current position in the same way, so both operands of the
        // subtraction live on the same axis. For example, horizontal with mode 1: previous (10, 5)
        // becomes (10, 0), current (14, 9) becomes (14, 0), and the delta is (4, 0).
        long delta = UtilsKt.minus(axisPosition(receiver, direction, adjustment), rawOffset);
        // A consumed change reports zero movement unless toPrecise is set, so callers that skip
        // consumed events see no motion from them.
        if (toPrecise || !receiver.consumed) {
            return delta;
        } else {
            return 0L;
        }
    }

    /**
     * Picks one coordinate of the packed position, the high 32 bits (x) for mode 1 or the low 32
     * bits (y) for mode 2, and places it on the axis named by direction, with zero on the other
     * axis. A null direction or any other mode returns the position untouched.
     */
    public static final long axisPosition(PointerChange receiver, Orientation direction, AxisMode adjustment) {
        if (direction == null) {
            return receiver.position;
        }
        int mode = adjustment.mode;
        float axisValue;
        if (mode == 1) {
            axisValue = Float.intBitsToFloat((int) (receiver.position >> 32));
        } else if (mode == 2) {
            axisValue = Float.intBitsToFloat((int) (receiver.position & 0xffffffffL));
        } else {
            // Modes other than 1 and 2 have no single axis value to pick, so no projection is
            // done.
            return receiver.position;
        }
        long xBits;
        long yBits;
        if (direction == Orientation.Horizontal) {
            xBits = Float.floatToRawIntBits(axisValue);
            yBits = Float.floatToRawIntBits(0.0F);
        } else {
            xBits = Float.floatToRawIntBits(0.0F);
            yBits = Float.floatToRawIntBits(axisValue);
        }
        // Masking yBits keeps a negative float's sign-extended bits from spilling into the x half
        // of the result.
        return xBits << 32 | 0xffffffffL & yBits;
    }

    /**
     * Loads the named class reflectively, creates it with its no-argument constructor and checks
     * that it implements GlideModule. The created instance is not returned or stored, so a
     * successful call only confirms these steps. A missing class becomes an
     * IllegalArgumentException and every reflective failure becomes a RuntimeException naming the
     * class.
     */
    public static void loadGlideModule(String name) {
        Object instance;
        Class moduleClass;
        try {
            moduleClass = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            instance = moduleClass.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwModuleInstantiationError(moduleClass, e);
            // throwModuleInstantiationError always throws, so this throw is never reached; it only
            // ends the branch so that instance counts as assigned after the try.
            throw null;
        } catch (IllegalAccessException e) {
            throwModuleInstantiationError(moduleClass, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwModuleInstantiationError(moduleClass, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwModuleInstantiationError(moduleClass, e);
            throw null;
        }

        // Reached only after construction succeeded; a class that builds fine but is not a
        // GlideModule fails here, with the instance's description in the message.
        if (!(instance instanceof GlideModule)) {
            throw new RuntimeException(StringHelpers.prefixed(instance, "Expected instanceof GlideModule, but found: "));
        }
    }

    /**
     * Always throws and never returns, wrapping the reflective cause together with the class in
     * the message.
     */
    public static void throwModuleInstantiationError(Class clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    /**
     * Compares the calling thread's Looper with the main Looper, so a background thread with no
     * Looper (myLooper returns null) also fails the check.
     */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Requirements.fail("You must call this method on the main thread");
        }
    }

    /**
     * Double-checked lazy creation: the unlocked check avoids taking the class lock once the
     * Handler exists, and the second check inside the lock stops two racing threads from each
     * creating one.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (AppUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * Appends trackGroups to the builder's existing groups rather than replacing them. A null
     * streamId or title keeps the value already in the builder, so callers pass null for fields
     * they do not want to change.
     */
    public static void updateSourceInfo(TrackInfoBuilder receiver, ImmutableList trackGroups, String streamId, String title) {
        receiver.trackGroups.addAll(trackGroups);
        if (streamId != null) {
            receiver.streamId = streamId;
        }
        if (title != null) {
            receiver.title = title;
        }
    }

    /**
     * Copies format fields into the builder by track type. Type 1 fills the audio fields and type
     * 2 the video fields, and any other type leaves the builder untouched, including its language
     * fields. Each checked value must be positive or equal to the one exact alternative its check
     * allows; anything else fails ColorUtil.checkArgument before the field is written.
     */
    public static void applyTrackConfig(TrackInfoBuilder receiver, int trackType, Format format, int frameRate, int audioSampleRate) {
        String language = format.language;
        if (trackType == 1) {
            receiver.audioLanguage = language;
            // channelCount and width/height accept -1, while sampleRate and the frame rates accept
            // -2147483647, which is Integer.MIN_VALUE + 1. Zero fails every one of these checks.
            ColorUtil.checkArgument(format.channelCount > 0 || format.channelCount == -1);
            receiver.channelCount = format.channelCount;
            ColorUtil.checkArgument(format.sampleRate > 0 || format.sampleRate == -2147483647);
            receiver.sampleRate = format.sampleRate;
            ColorUtil.checkArgument(frameRate > 0 || frameRate == -2147483647);
            receiver.audioFrameRate = frameRate;
        } else if (trackType == 2) {
            receiver.videoLanguage = language;
            ColorUtil.checkArgument(format.width > 0 || format.width == -1);
            receiver.width = format.width;
            ColorUtil.checkArgument(format.height > 0 || format.height == -1);
            receiver.height = format.height;
            receiver.frameRate = format.frameRate;
            ColorUtil.checkArgument(frameRate > 0 || frameRate == -2147483647);
            receiver.videoFrameRate = frameRate;
            // Unlike the rates above, the audio sample rate on the video branch may be zero,
            // because its check is only non-negative.
            ColorUtil.checkArgument(audioSampleRate >= 0);
            receiver.audioSampleRate = audioSampleRate;
        }
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
     * a.equals(b) decides.
     */
    public static boolean equalsNullable(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Builds the Composition for an export, returning it along with the temporary files written
     * while building. A request with a template goes through TemplateComposer, using one ClipSpec
     * per template clip. A request without one goes through ExportSession, using the given image
     * pairs and frames. On any failure, the temporary files recorded so far are deleted and the
     * error is rethrown. On success, their list is handed to the caller inside the
     * CompositionSource.
     */
    public static final CompositionSource buildComposition(Context context, ExportRequest request, ArrayList imagePairs, ArrayList frames) {
        Template template = request.template;
        if (template != null) {
            Iterable clips = (Iterable) request.clips;
            // Presizes the spec list from the clip collection's size, with 10 used by
            // sizeOrDefault as its fallback.
            int capacity = CollectionUtil.sizeOrDefault(clips, 10);
            ArrayList specs = new ArrayList<>(capacity);
            for (TemplateClip clip : (Iterable<TemplateClip>) clips) {
                SourceRef source = clip.source;
                Float volume = request.volume;
                Float musicVolume = request.musicVolume;
                boolean muted = request.muted;
                long startTime = clip.startTime;
                long endTime = clip.endTime;
                Integer targetWidth = clip.targetWidth;
                Integer targetHeight = clip.targetHeight;
                Double scaleX = clip.scaleX;
                Double scaleY = clip.scaleY;
                double speed = clip.speed;
                boolean reversed = clip.reversed;
                long offset = clip.offset;
                List effects = clip.effects;
                long fadeIn = clip.fadeIn;
                long fadeOut = clip.fadeOut;
                Transition transition = clip.transition;
                List keyframes = clip.keyframes;
                FilterSpec filter = clip.filter;
                // Each spec mixes request-wide audio settings (volume, musicVolume, muted) with
                // the clip's own timing, size, scale, speed, effects, transition, keyframes and
                // filter, so every clip shares the same audio levels.
                specs.add(new ClipSpec(source, volume, musicVolume, muted, startTime, endTime, targetWidth, targetHeight,
                        scaleX, scaleY, speed, reversed, offset, effects, fadeIn, fadeOut, transition, keyframes, filter));
            }
            boolean loop = request.loop;
            List overlays = request.overlays;
            Long trimStart = request.trimStart;
            Long trimEnd = request.trimEnd;
            ChromaKey chromaKey = request.chromaKey;
            TemplateComposer composer = new TemplateComposer(context, template, loop, imagePairs, specs, overlays, trimStart,
                    trimEnd, chromaKey);
            // Captured before compose() runs so that the catch block can reach the files already
            // written by a compose that then fails.
            ArrayList tempFiles = (ArrayList) composer.tempFiles;
            Composition composition;
            try {
                composition = composer.compose();
            } catch (Throwable e) {
                // remove any temporary files written before the failure
                int size = tempFiles.size();
                int i = 0;
                while (i < size) {
                    Object file = tempFiles.get(i);
                    i++;
                    ((File) file).delete();
                }
                throw e;
            }
            // Converts the composer's file list into the list owned by the result, so the caller
            // becomes responsible for deleting these files.
            List files = ListUtil.toList(tempFiles);
            return new CompositionSource(composition, files);
        } else {
            // Fields are set one by one on a session made with the int constructor. The frames and
            // image pairs are briefly set to the empty list, then overwritten with the arguments.
            ExportSession editSession = new ExportSession(0);
            editSession.context = context;
            editSession.request = request;
            // Assignment chains right to left, so both fields receive ImageFactory.EMPTY.
            editSession.frames = editSession.imagePairs = ImageFactory.EMPTY;
            editSession.tempFiles = new ArrayList<>();
            ArrayList tempFiles = (ArrayList) editSession.tempFiles;
            editSession.imagePairs = imagePairs;
            editSession.frames = frames;
            Composition composition;
            try {
                composition = editSession.compose();
            } catch (Throwable e) {
                // remove any temporary files written before the failure
                int size = tempFiles.size();
                int i = 0;
                while (i < size) {
                    Object file = tempFiles.get(i);
                    i++;
                    ((File) file).delete();
                }
                throw e;
            }
            // Only this branch can return null, when the session produces no composition; the
            // template branch always returns a result or throws.
            if (composition == null) {
                return null;
            }
            List files = ListUtil.toList(tempFiles);
            return new CompositionSource(composition, files);
        }
    }

    /**
     * Folds value's hash into seed, with null hashing as 0. For example, seed 1 and a value
     * hashing to 5 give 1 * 31 + 5 = 36; seed 1 and null give 31.
     */
    public static int hashWith(int seed, Object value) {
        int i;
        if (value == null) {
            i = 0;
        } else {
            i = value.hashCode();
        }

        return combineHash(i, seed);
    }

    /**
     * The multiplier applies to h2, so the arguments are not interchangeable: combineHash(5, 1) is
     * 36, while combineHash(1, 5) is 156.
     */
    public static int combineHash(int h1, int h2) {
        return h2 * 31 + h1;
    }

    /**
     * Puts the callback in the element's first slot and leaves the second null;
     * withTrailingCallback does the reverse.
     */
    public static final ModifierChain withLeadingCallback(ModifierChain modifier, Callback callback) {
        return modifier.then(new CallbackElement(callback, null));
    }

    public static final ModifierChain withTrailingCallback(ModifierChain modifier, Callback callback) {
        return modifier.then(new CallbackElement(null, callback));
    }

    /**
     * Registers or clears the four SslCertificateDName message channels (getCName, getDName,
     * getOName, getUName) on the messenger. A non-null api gets one DNameHandler per channel,
     * selected by the byte 0 to 3 in that order. A null api sets every handler to null, which
     * unregisters it.
     */
    public static void setUpSslCertificateDName(BinaryMessenger messenger, ProxyApi api) {
        ApiRegistrar registrar;
        MessageCodec codec;
        // Uses the registrar's codec when the api supplies a registrar, and a fresh default codec
        // otherwise, including when api is null.
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new DefaultMessageCodec((byte) 1);
        }
        // All four channels share the same codec and flags and differ only in the channel name and
        // handler selector.
        MessageChannel cNameChannel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.getCName", codec, null, false);
        if (api != null) {
            cNameChannel.setMessageHandler(new DNameHandler(api, (byte) 0));
        } else {
            cNameChannel.setMessageHandler(null);
        }
        MessageChannel dNameChannel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.getDName", codec, null, false);
        if (api != null) {
            dNameChannel.setMessageHandler(new DNameHandler(api, (byte) 1));
        } else {
            dNameChannel.setMessageHandler(null);
        }
        MessageChannel oNameChannel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.getOName", codec, null, false);
        if (api != null) {
            oNameChannel.setMessageHandler(new DNameHandler(api, (byte) 2));
        } else {
            oNameChannel.setMessageHandler(null);
        }
        MessageChannel uNameChannel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.getUName", codec, null, false);
        if (api != null) {
            uNameChannel.setMessageHandler(new DNameHandler(api, (byte) 3));
            return;
        }
        uNameChannel.setMessageHandler(null);
    }

    /**
     * Builds a source trace by walking from group up through its ancestors to the root. Each group
     * adds one entry with its key, its object key (or EmptyKey.INSTANCE when it has none), its
     * source information, and the position it was entered from. That position is the given child
     * for the first group and, for each ancestor, the anchor of the group below it.
     */
    public static final ArrayList collectReaderTrace(GroupReader reader, int group, Integer child) {
        Object previous = child;
        SourceCollector collector = new TraceCollector(reader);
        int parent = reader.parent(group);
        SlotAnchor anchor = reader.anchorAt(group);
        while (group >= 0) {
            // Groups without an object key still get an entry; EmptyKey.INSTANCE holds the place
            // so that every entry has the same shape.
            Object key = reader.hasObjectKey(group) ? reader.objectKeyAt(group, reader.groups) : EmptyKey.INSTANCE;
            collector.record(reader.groupKey(group), key, reader.table.sourceInformation(group), previous);
            // The anchor and parent are read one level ahead so that each recorded group can pass
            // its own anchor as previous to its parent's entry.
            if (parent >= 0) {
                SlotAnchor parentAnchor = reader.anchorAt(parent);
                int grandParent = reader.parent(parent);
                SlotAnchor current = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = grandParent;
                previous = current;
                continue;
            }
            // Reached only at the root, where parent is negative; this makes group negative and
            // ends the loop after the root's entry.
            group = parent;
            previous = anchor;
        }
        return (ArrayList) collector.entries;
    }

    /**
     * Checks that result keeps original's width-to-height ratio within a tolerance. The tolerance
     * is twice the ratio, but never less than 2 pixels. Any non-positive dimension on either side,
     * including result's, fails with the generic requirement message rather than the ratio
     * message.
     */
    public static void checkAspectRatio(ClipItem original, ClipItem result) {
        int resultHeight = result.height;
        int resultWidth = result.width;
        int originalWidth = original.width;
        if (originalWidth > 0) {
            int originalHeight = original.height;
            if (originalHeight > 0 && resultWidth > 0 && resultHeight > 0) {
                double ratio = (double) originalWidth / originalHeight;
                // Example: original 1920x1080 gives ratio 1.778 and tolerance 3.56. Result
                // 1280x720 expects a width of 1280, differs by 0 and passes. Result 1280x724
                // expects 1287.1, differs by 7.1 and fails.
                double tolerance = Math.max(1.0, ratio) * 2.0;
                if (Math.abs(resultWidth - resultHeight * ratio) <= tolerance) {
                    return;
                }
                Requirements.fail("\u914d\u4e50\u6210\u7247\u6bd4\u4f8b\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
                return;
            }
        }
        // Reached when original has a non-positive width, or when any of the three other
        // dimensions is non-positive.
        Requirements.fail("Failed requirement.");
    }

    /**
     * Sets one entry on the capture builder. Keys that are null or not a CaptureRequest.Key are
     * skipped silently, which lets option maps carry other keys.
     */
    public static final void setCaptureOption(CaptureRequest.Builder builder, Object key, Object value) {
        if (key != null && key instanceof CaptureRequest.Key) {
            try {
                builder.set((CaptureRequest.Key) key, value);
                return;
            } catch (IllegalArgumentException e) {
                // A rejected value is logged and swallowed, so one bad option does not stop
                // setCaptureOptions from applying the rest.
                Log.w("CXCP",
                        "Failed to set [" + ((CaptureRequest.Key) key).getName() + ": " + value
                        + "] on CaptureRequest.Builder", e);
                return;
            }
        }
    }

    /**
     * Applies every map entry through setCaptureOption, so skipped keys and rejected values never
     * interrupt the loop.
     */
    public static final void setCaptureOptions(CaptureRequest.Builder builder, Map options) {
        for (Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
            setCaptureOption(builder, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Density comes from the display metrics and the font scale from the configuration. The scale
     * converter is the one ScaleConverters has for that font scale, or a linear converter at the
     * same scale when it returns null.
     */
    public static final DensityInfo createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        ScaleConverter converter;
        return new DensityInfo(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = ScaleConverters.forScale(fontScale)) == null ? new LinearScaleConverter(fontScale) : converter);
    }

    // packs two floats into one long, the first in the high 32 bits
    public static final long packFloats(float first, float second) {
        // Raw bits keep the exact float, NaN payloads included, and the mask on the low half stops
        // a negative float's sign extension from overwriting the high half.
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Returns the sticky header items to draw on top of the list, each positioned along the main
     * axis. Only the last header whose index is at or before firstVisibleIndex sticks. A laid-out
     * header is removed from positionedItems, so the caller does not draw it twice. A header that
     * is not laid out is created through itemFactory. An empty list comes back when there is no
     * provider, no positioned items, no headers or no header at or before the first visible index.
     */
    public static final List positionStickyItems(StickyHeaderProvider provider, int firstVisibleIndex, int lastVisibleIndex,
            ArrayList positionedItems, IntValues headerIndices, int beforeContentPadding, int layoutWidth, int layoutHeight,
            boolean isVertical, ActionHandler itemFactory) {
        if (provider != null && !positionedItems.isEmpty()) {
            int headerCount = headerIndices.size;
            if (headerCount != 0) {
                IntValues stickingHeaders;
                // A negative visible range (last before first) means nothing is visible, so no
                // header sticks.
                if (lastVisibleIndex - firstVisibleIndex >= 0 && headerCount != 0) {
                    IndexRange range = Ranges.until(0, headerCount);
                    int index = range.first;
                    int last = range.last;
                    int currentHeader = -1;
                    if (index <= last) {
                        // Scans the header indices in stored order while each one is at or before
                        // firstVisibleIndex, keeping the last such index. With headers [0, 5, 10]
                        // and firstVisibleIndex 7 it stops at 10 and keeps 5; with [3, 8] and
                        // firstVisibleIndex 1 it keeps none.
                        for (; headerIndices.get(index) <= firstVisibleIndex; index++) {
                            currentHeader = headerIndices.get(index);
                            if (index == last) {
                                break;
                            }
                        }
                    }
                    // Only a single sticking header is ever produced, so the list built here holds
                    // one entry at most.
                    if (currentHeader == -1) {
                        stickingHeaders = IntLists.EMPTY;
                    } else {
                        stickingHeaders = new IntValues(1);
                        stickingHeaders.add(currentHeader);
                    }
                } else {
                    stickingHeaders = IntLists.EMPTY;
                }
                ArrayList result = new ArrayList<>();
                // Collects the positioned items that are headers, in list order. They supply the
                // next header's offset, which pushes the sticky one out of the way.
                ArrayList visibleHeaders = new ArrayList<>(positionedItems.size());
                int size = positionedItems.size();
                for (int i = 0; i < size; i++) {
                    Object item = positionedItems.get(i);
                    int itemIndex = ((LazyItem) item).getIndex();
                    int[] content = headerIndices.content;
                    int count = headerIndices.size;
                    for (int j = 0; j < count; j++) {
                        if (content[j] == itemIndex) {
                            visibleHeaders.add(item);
                            break;
                        }
                    }
                }
                int[] headers = stickingHeaders.content;
                int headerTotal = stickingHeaders.size;
                for (int i = 0; i < headerTotal; i++) {
                    int headerIndex = headers[i];
                    // Linear search for the sticking header's position within the current
                    // positionedItems, ending at -1 when it is not among them.
                    int itemCount = positionedItems.size();
                    int listPosition = 0;
                    int cursor = 0;
                    while (true) {
                        if (cursor >= itemCount) {
                            listPosition = -1;
                            break;
                        }
                        Object candidate = positionedItems.get(cursor);
                        cursor++;
                        if (((LazyItem) candidate).getIndex() == headerIndex) {
                            break;
                        }
                        listPosition++;
                    }
                    LazyItem header;
                    // Removing the header from positionedItems leaves it only in the sticky
                    // result, so it is not drawn twice.
                    if (listPosition == -1) {
                        header = (LazyItem) itemFactory.invoke(headerIndex);
                    } else {
                        header = (LazyItem) positionedItems.remove(listPosition);
                    }
                    int headerSize = OutlineShape.mainAxisSize(header, isVertical);
                    int headerOffset;
                    // Integer.MIN_VALUE marks a header with no laid-out offset; packed offsets
                    // keep the main-axis value in the low 32 bits when vertical and the high 32
                    // bits when horizontal.
                    if (listPosition == -1) {
                        headerOffset = Integer.MIN_VALUE;
                    } else {
                        long offset = header.getOffset(0);
                        headerOffset = (int) (isVertical ? offset & 0xffffffffL : offset >> 32);
                    }
                    int visibleCount = visibleHeaders.size();
                    int k = 0;
                    Object next;
                    while (true) {
                        if (k >= visibleCount) {
                            next = null;
                            break;
                        }
                        next = visibleHeaders.get(k);
                        // Takes the first visible header whose index differs from the sticking
                        // one, in list order; null when there is none.
                        if (((LazyItem) next).getIndex() != headerIndex) {
                            break;
                        }
                        k++;
                    }
                    LazyItem nextHeader = (LazyItem) next;
                    int nextOffset;
                    if (nextHeader != null) {
                        long offset = nextHeader.getOffset(0);
                        nextOffset = (int) (isVertical ? offset & 0xffffffffL : offset >> 32);
                    } else {
                        nextOffset = Integer.MIN_VALUE;
                    }
                    int mainAxisOffset;
                    // The header sticks at the start edge, -beforeContentPadding, unless its own
                    // laid-out offset is further along. It is then capped so that its end never
                    // passes the next header's start. Example: padding 0, own offset -30, next
                    // header at 40, size 60: max(0, -30) is 0, and min(0, 40 - 60) is -20, so it
                    // slides up by 20.
                    if (headerOffset == Integer.MIN_VALUE) {
                        mainAxisOffset = -beforeContentPadding;
                    } else {
                        mainAxisOffset = Math.max(-beforeContentPadding, headerOffset);
                    }
                    if (nextOffset != Integer.MIN_VALUE) {
                        mainAxisOffset = Math.min(mainAxisOffset, nextOffset - headerSize);
                    }
                    // Marked non-scrollable before positioning, then placed at the computed
                    // main-axis offset within the layout size.
                    header.markNonScrollable();
                    header.position(mainAxisOffset, layoutWidth, layoutHeight);
                    result.add(header);
                }
                return result;
            }
        }
        return ImageFactory.EMPTY;
    }

    /**
     * Builds a source trace from a writer, starting at group and climbing through its ancestors.
     * For each group it records the key, object key or EmptyKey.INSTANCE, source information and
     * the previous position. Returns an empty list for a closed or empty writer.
     */
    public static final List collectWriterTrace(GroupWriter writer, Integer child, int group, Integer parentGroup) {
        Object previous = child;
        // A closed or empty writer has no groups to trace, so the empty list is returned without
        // building a collector.
        if (!writer.closed && writer.size() != 0) {
            SourceCollector collector = new TraceCollector(writer);
            int parent;
            // The parent comes from, in order: the explicit parentGroup argument, the writer's
            // current parent, or a lookup of group's parent in the groups array.
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.parent;
                if (parent < 0) {
                    parent = writer.parentOf(group, writer.groups);
                }
            }
            // When no child index is given, it is derived as the current slot's distance from the
            // start of group's data, plus any deferred slots recorded for that group. Example:
            // current slot 12, group data starting at 9 and 2 deferred slots give child 5.
            if (child == null) {
                int currentSlot = writer.currentSlot;
                int[] groups = writer.groups;
                int slotOffset = currentSlot - writer.dataIndex(writer.groupIndexToAddress(group), groups);
                IntKeyMap deferred = writer.deferredSlots;
                GapInfo gap;
                int extra;
                if (deferred != null && (gap = (GapInfo) deferred.get(group)) != null) {
                    extra = gap.size;
                } else {
                    extra = 0;
                }
                // Becomes the previous value in the first recorded entry, just as an explicit
                // child would.
                child = slotOffset + extra;
                previous = child;
            }
            int address = writer.groupIndexToAddress(group) * 5;
            int[] groups = writer.groups;
            int key;
            // Each group takes five ints in groups, so an address whose first int lies beyond the
            // array cannot be read. In that case the walk starts from the parent group instead,
            // and group itself gets no entry.
            if (address < groups.length) {
                key = writer.groupKey(group);
            } else {
                int grandParent = parent >= 0 ? writer.parentOf(parent, groups) : parent;
                key = writer.groupKey(parent);
                group = parent;
                parent = grandParent;
            }
            while (group >= 0) {
                int groupAddress = writer.groupIndexToAddress(group);
                // The flag bit in the group's second int decides whether its object key or
                // EmptyKey.INSTANCE is recorded.
                collector.record(key, (writer.groups[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.objectKey(group)
                        : EmptyKey.INSTANCE, writer.sourceInformation(group), previous);
                previous = writer.anchor(group);
                if (parent >= 0) {
                    int grandParent = writer.parentOf(parent, writer.groups);
                    key = writer.groupKey(parent);
                    group = parent;
                    parent = grandParent;
                    continue;
                }
                group = parent;
            }
            // Entries run from the starting group up to the root, so the innermost group comes
            // first.
            return (ArrayList) collector.entries;
        }
        return ImageFactory.EMPTY;
    }

    /**
     * True only on the event where the pointer goes from not pressed to pressed; changedToUp is
     * the reverse transition.
     */
    public static final boolean changedToDown(PointerChange change) {
        return !change.previousPressed && change.pressed;
    }

    public static final boolean changedToUp(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }

    /**
     * Gets a bitmap for the drawable's current state. A BitmapDrawable hands over its own bitmap,
     * which is not recyclable. An Animatable yields null. Any other drawable is drawn into a
     * bitmap obtained from pool. Width or height Integer.MIN_VALUE asks for the drawable's
     * intrinsic size, as the log messages state, and yields null when that size is not positive.
     */
    public static BitmapResource drawableToBitmap(BitmapCache pool, Drawable drawable, int width, int height) {
        Drawable current = drawable.getCurrent();
        boolean isBitmapDrawable = current instanceof BitmapDrawable;
        boolean recyclable = false;
        Bitmap bitmap;
        // The drawable's bitmap is reused as is, with no copy and no pool involvement.
        if (isBitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            // The original-size request needs a positive intrinsic width; checking it first means
            // the height message only appears once the width is usable.
            if (width == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    Log.w("DrawableToBitmap",
                            "Unable to draw " + current
                            + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width");
                }
                bitmap = null;
            } else if (height != Integer.MIN_VALUE || current.getIntrinsicHeight() > 0) {
                // A positive intrinsic size overrides the requested one. A 48x48 drawable asked
                // for 100x100 therefore yields a 48x48 bitmap, while a drawable with no intrinsic
                // size is drawn at the requested size.
                if (current.getIntrinsicWidth() > 0) {
                    width = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    height = current.getIntrinsicHeight();
                }
                // Obtaining, drawing and detaching all happen while holding the shared DRAW_LOCK,
                // and the finally block releases it even when drawing throws.
                Lock lock = CanvasLocks.DRAW_LOCK;
                lock.lock();
                bitmap = pool.obtain(width, height, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    current.setBounds(0, 0, width, height);
                    current.draw(canvas);
                    // Detaches the bitmap from the canvas so that the canvas keeps no reference to
                    // it after drawing.
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
            } else {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    Log.w("DrawableToBitmap",
                            "Unable to draw " + current
                            + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height");
                }
                bitmap = null;
            }
            // Marked recyclable even on the null paths; the null check below returns before this
            // flag is used.
            recyclable = true;
        } else {
            bitmap = null;
        }
        // bitmaps not drawn here are not owned by the pool and must not be recycled
        if (!recyclable) {
            pool = defaultSpec;
        }
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(pool, bitmap);
    }

    /**
     * An empty argument list gives a no-op callback and a single one is returned as is. Two or
     * more are wrapped in one composite, so callers get a single SessionCallback either way.
     */
    public static SessionCallback combineCallbacks(SessionCallback... callbacks) {
        List list = Arrays.asList(callbacks);
        if (list.isEmpty()) {
            return new NoOpSessionCallback();
        }
        if (list.size() == 1) {
            return (SessionCallback) list.get(0);
        }
        return new CompositeSessionCallback(list);
    }

    /**
     * Deletes a file or directory tree depth-first and returns true only if every entry, the root
     * included, was deleted. A plain file or a missing path comes down to a single File.delete
     * call.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returning null means the directory could not be read, so the directory is
            // left in place and false is returned.
            if (files == null) {
                return false;
            }
            boolean allDeleted = true;
            for (File child : files) {
                // The recursive delete runs before allDeleted is tested, so one failed child does
                // not stop the rest from being deleted.
                if (deleteRecursively(child) && allDeleted) {
                    allDeleted = true;
                } else {
                    allDeleted = false;
                }
            }
            // Delete is still attempted even after a child failed; it only succeeds if the
            // directory ended up empty.
            return file.delete() && allDeleted;
        }
        return file.delete();
    }

    /**
     * Builds an edit document with music added to a clip. It requires positive clip dimensions and
     * a start inside the music's duration, and reports through Requirements.fail otherwise. Both
     * volumes are clamped to [0, 1] and scaled down together whenever their sum would exceed 1.
     * The music segment runs from start for the clamped length, with two ramp durations derived
     * from that length.
     */
    public static VideoEditDocument applyBackgroundMusic(ClipItem settings, VideoAudioTrack music, long start, long length,
            float originalVolume, float musicVolume) {
        if (settings.width > 0 && settings.height > 0) {
            if (0L <= start) {
                long duration = music.durationMs;
                if (start < duration) {
                    // Length is held to at least 1 ms and at most the music left after start. For
                    // example, duration 10000, start 9000 and length 5000 give 1000.
                    long clampedLength = Ranges.coerceLong(length, 1L, duration - start);
                    float original = Ranges.coerceFloat(originalVolume, 0.0F, 1.0F);
                    float musicLevel = Ranges.coerceFloat(musicVolume, 0.0F, 1.0F);
                    // The original audio counts toward the sum only when the clip has it enabled.
                    // Original 0.8 and music 0.6 give a divisor of 1.4, so the levels become 0.571
                    // and 0.429; disabled original audio with music 0.6 gives a divisor of 1 and
                    // leaves music at 0.6.
                    float max = Math.max(1.0F, (settings.originalAudioEnabled ? original : 0.0F) + musicLevel);
                    VideoEditDocument state = ProjectStates.fromSettings(ClipItem.copy(settings, null, null, 0L, 0L, 0L,
                            null, null, 0.0F, null, original > 0.0F, original / max, 0L, 0L, null, 475135));
                    CanvasSettings options = new CanvasSettings(29);
                    // Each ramp is capped at 150 or 400 ms and at a quarter of the segment, so a
                    // 400 ms segment gets 100 ms for both while a 10 s segment gets 150 and 400.
                    long quarter = clampedLength / 4L;
                    return VideoEditDocument.copy$default(state, null, null, null, 0L, options,
                            Lists.listOf(VideoAudioTrack.copy$default(music, null, null, null, 0L, 0L, null, start, start + clampedLength,
                            musicLevel / max, Math.min(150L, quarter), Math.min(400L, quarter), true, 255)), null, null,
                            null, 463);
                }
            }
            // Reached when start is negative or not before the music's duration.
            Requirements.fail("\u97f3\u4e50\u7247\u6bb5\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9");
            return null;
        }
        Requirements.fail("\u65e0\u6cd5\u8bfb\u53d6\u539f\u89c6\u9891\u6bd4\u4f8b");
        return null;
    }

    /**
     * Draws a graphics layer into the scope's canvas. A software canvas gets the layer's alpha,
     * blend mode, color filter, transform, insets and outline clip applied here; a hardware canvas
     * leaves these to the layer implementation. The layer is also registered as a dependency of
     * the layer currently drawing, if any. drawOffset is changed during the draw and always put
     * back at the end.
     */
    public static final void drawLayer(DrawingScope scope, GraphicsLayerNode layer) {
        DrawCanvas drawCanvas = scope.getDrawContext().getCanvas();
        GraphicsLayerNode parentLayer = (GraphicsLayerNode) scope.getDrawContext().currentLayer;
        LayerImpl impl = layer.impl;
        // A released layer draws nothing, and returns before any canvas save, so no restore is
        // owed.
        if (layer.released) {
            return;
        }
        long savedOffset = layer.drawOffset;
        Canvas canvas = Canvases.nativeCanvas(drawCanvas);
        boolean hardwareAccelerated = canvas.isHardwareAccelerated();
        // Only a software canvas needs the layer bounds, expanded by the insets on each side, and
        // the transform applied here.
        if (!hardwareAccelerated) {
            long topLeft = layer.topLeft;
            float left = (int) (topLeft >> 32);
            float layerLeft = left - layer.insetLeft;
            float top = (int) (topLeft & 0xffffffffL);
            float layerTop = top - layer.insetTop;
            long size = layer.size;
            float layerRight = left + (int) (size >> 32) + layer.insetRight;
            float layerBottom = top + (int) (size & 0xffffffffL) + layer.insetBottom;
            float alpha = impl.getAlpha();
            ColorFilterSpec colorFilter = impl.getColorFilter();
            int blendMode = impl.getBlendMode();
            // A plain save suffices when nothing needs an offscreen pass: alpha at least 1, blend
            // mode 3, no color filter and a compositing strategy other than 1. Any other
            // combination goes through saveLayer with a paint carrying those properties.
            if (!(alpha < 1.0F) && blendMode == 3 && colorFilter == null && impl.getCompositingStrategy() != 1) {
                canvas.save();
            } else {
                LayerPaint paint = layer.layerPaint;
                if (paint == null) {
                    paint = Paints.create();
                    layer.layerPaint = paint;
                }
                paint.setAlpha(alpha);
                paint.setBlendMode(blendMode);
                paint.setColorFilter(colorFilter);
                canvas.saveLayer(layerLeft, layerTop, layerRight, layerBottom, (Paint) paint.nativePaint);
            }
            canvas.translate(layerLeft, layerTop);
            Matrix matrix = impl.calculateMatrix();
            matrix.preTranslate(layer.insetLeft, layer.insetTop);
            canvas.concat(matrix);
            long offset = layer.drawOffset;
            float insetLeft = layer.insetLeft;
            float insetTop = layer.insetTop;
            long leftBits = Float.floatToRawIntBits(insetLeft);
            // Shifts drawOffset back by the left and top insets to match the inset-adjusted
            // translation; the saved offset is restored at the end.
            layer.drawOffset = UtilsKt.minus(offset, Float.floatToRawIntBits(insetTop) & 0xffffffffL | leftBits << 32);
        }
        layer.recordIfNeeded();
        // A record failure is swallowed, so the draw goes on with whatever content the
        // implementation already has.
        if (!impl.hasContent()) {
            try {
                layer.impl.record(layer.density, layer.layoutDirection, layer, layer.drawBlock);
            } catch (Throwable e) {}
        }
        // enableZ and disableZ are paired around the draw so that shadows are only drawn for
        // layers with positive elevation.
        boolean drawShadow = impl.getShadowElevation() > 0.0F;
        if (drawShadow) {
            drawCanvas.enableZ();
        }
        // Clips to the outline only on a software canvas, saving first so that the restore near
        // the end removes the clip.
        boolean clipToOutline = !hardwareAccelerated && layer.clipToOutline;
        if (clipToOutline) {
            drawCanvas.save();
            OutlineShape outline = layer.getOutline();
            if (outline instanceof RectOutline) {
                DrawCanvas.clipRect(drawCanvas, ((RectOutline) outline).rect);
            } else if (outline instanceof RoundedOutline) {
                PathHandle clipPath = layer.clipPath;
                if (clipPath != null) {
                    clipPath.path.rewind();
                } else {
                    clipPath = Paths.create();
                    layer.clipPath = clipPath;
                }
                PathHandle.addRoundRect(clipPath, ((RoundedOutline) outline).roundRect);
                drawCanvas.clipPath(clipPath);
            } else {
                // Rect, rounded and path outlines each clip differently; any other outline type
                // stops the draw through Unreachable.noBranch.
                if (!(outline instanceof PathOutline)) {
                    Unreachable.noBranch();
                    return;
                }
                drawCanvas.clipPath(((PathOutline) outline).path);
            }
        }
        // While a parent layer is tracking, this layer is added to its dependencies. A single
        // dependency is stored alone, then moved into a set once a second one arrives.
        if (parentLayer != null) {
            DependencySet dependencies = parentLayer.dependencies;
            if (!dependencies.tracking) {
                StateChecks.fail("Only add dependencies during a tracking");
            }
            LayerSet dependencySet = (LayerSet) dependencies.dependencySet;
            if (dependencySet != null) {
                dependencySet.add(layer);
            } else if (dependencies.dependency != null) {
                LayerSet set = new LayerSet();
                GraphicsLayerNode existing = (GraphicsLayerNode) dependencies.dependency;
                set.add(existing);
                set.add(layer);
                dependencies.dependencySet = set;
                dependencies.dependency = null;
            } else {
                dependencies.dependency = layer;
            }
            LayerSet oldDependencySet = (LayerSet) dependencies.oldDependencySet;
            boolean added;
            // If the layer was among the parent's previous dependencies, it is removed from that
            // record and not counted again. Otherwise it counts as a new use, and
            // parentLayerUsages goes up by one.
            if (oldDependencySet != null) {
                added = !oldDependencySet.remove(layer);
            } else if (dependencies.oldDependency != layer) {
                added = true;
            } else {
                dependencies.oldDependency = null;
                added = false;
            }
            if (added) {
                layer.parentLayerUsages++;
            }
        }
        // A software canvas runs the layer's draw content through its own draw scope. The
        // context's density, direction, canvas, size and current layer are swapped in for that
        // pass and put back in the finally block, even if drawing throws.
        if (!((AndroidDrawCanvas) drawCanvas).internalCanvas.isHardwareAccelerated()) {
            LayerDrawScope drawScope = layer.drawScope;
            if (drawScope == null) {
                drawScope = new LayerDrawScope();
                layer.drawScope = drawScope;
            }
            DrawContextImpl drawContext = drawScope.drawContext;
            Density density = layer.density;
            LayoutDirection layoutDirection = layer.layoutDirection;
            long size = OutlineShape.toSize(layer.size);
            Density previousDensity = drawContext.getDensity();
            LayoutDirection previousDirection = drawContext.getLayoutDirection();
            DrawCanvas previousCanvas = drawContext.getCanvas();
            long previousSize = drawContext.getSize();
            GraphicsLayerNode previousLayer = (GraphicsLayerNode) drawContext.currentLayer;
            drawContext.setDensity(density);
            drawContext.setLayoutDirection(layoutDirection);
            drawContext.setCanvas(drawCanvas);
            drawContext.setSize(size);
            drawContext.currentLayer = layer;
            drawCanvas.save();
            try {
                layer.drawContent(drawScope);
            } finally {
                drawCanvas.restore();
                drawContext.setDensity(previousDensity);
                drawContext.setLayoutDirection(previousDirection);
                drawContext.setCanvas(previousCanvas);
                drawContext.setSize(previousSize);
                drawContext.currentLayer = previousLayer;
            }
        } else {
            impl.draw(drawCanvas);
        }
        // Restores run in the reverse order of the saves: outline clip first, then Z, then the
        // layer save.
        if (clipToOutline) {
            drawCanvas.restore();
        }
        if (drawShadow) {
            drawCanvas.disableZ();
        }
        if (!hardwareAccelerated) {
            canvas.restore();
        }
        // Puts back the offset changed for the software path, so the layer's drawOffset is the
        // same after the call as before.
        layer.drawOffset = savedOffset;
    }

    /**
     * Depth-first search of the groups in [group, end) for the first keyed group with key 206 and
     * object key CompositionKeys.REFERENCE. It matches only if the group's first slot holds a
     * remembered ContextHolder whose reference is the given one, compared by identity. Returns
     * that group's index, or null when no group in the range matches.
     */
    public static final Integer findReferenceGroup(GroupReader reader, CompositionRef reference, int group, int end) {
        int[] groups = reader.groups;
        while (true) {
            ContextHolder holder = null;
            if (group >= end) {
                return null;
            }
            // index of the next sibling: this group's index plus its stored size
            int next = groups[group * 5 + 3] + group;
            // The group is checked before its children, so a matching ancestor wins over a match
            // nested inside it.
            if (reader.isKeyedGroup(group) && reader.groupKey(group) == 206
                    && Equality.areEqual(reader.objectKeyAt(group, groups), CompositionKeys.REFERENCE)) {
                Object slot = reader.groupSlot(group, 0);
                RememberedValue remembered;
                if (slot instanceof RememberedValue) {
                    remembered = (RememberedValue) slot;
                } else {
                    remembered = null;
                }
                Object value;
                if (remembered != null) {
                    value = remembered.value;
                } else {
                    value = null;
                }
                if (value instanceof ContextHolder) {
                    holder = (ContextHolder) value;
                }
                if (holder != null && holder.reference == reference) {
                    return group;
                }
            }
            if (reader.hasChildGroups(group)) {
                group++;
                // Children occupy the range from group + 1 up to the next sibling, so the
                // recursion never leaves this group's subtree.
                Integer found = findReferenceGroup(reader, reference, group, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            group = next;
        }
    }

    /**
     * Returns a cache matching the direction, resolved text style, density value and font
     * resolver, checking first the given cache, then the shared TextLayoutCache.last. Only when
     * neither matches does it build a new one, which becomes the new last. The font resolver must
     * be the same object, and the style is compared after resolving it for the layout direction.
     */
    public static TextLayoutCache obtainLayoutCache(TextLayoutCache cache, LayoutDirection layoutDirection, TextStyleWrapper style,
            Density density, PlatformSettings fontResolver) {
        if (cache != null && layoutDirection == cache.layoutDirection
                && TypefaceLoader.resolveTextStyle(style, layoutDirection).equals(cache.style)
                && density.getDensity() == cache.density.density && fontResolver == cache.fontResolver) {
            return cache;
        }
        // A miss on the given cache can still hit the cache built by the most recent call, which
        // avoids rebuilding when callers alternate.
        TextLayoutCache last = TextLayoutCache.last;
        if (last != null && layoutDirection == last.layoutDirection
                && TypefaceLoader.resolveTextStyle(style, layoutDirection).equals(last.style)
                && density.getDensity() == last.density.density && fontResolver == last.fontResolver) {
            return last;
        }
        TextStyleWrapper resolved = TypefaceLoader.resolveTextStyle(style, layoutDirection);
        float densityValue = density.getDensity();
        float fontScale = density.getFontScale();
        SimpleDensity simpleDensity = new SimpleDensity(densityValue, fontScale);
        // Snapshots density and font scale into a SimpleDensity so the cache keeps plain values
        // rather than the caller's Density object.
        return TextLayoutCache.last = new TextLayoutCache(layoutDirection, resolved, simpleDensity, fontResolver);
    }

    /**
     * Reads chroma-key settings from a map and returns null when the map is null or keyColor is
     * missing or not a Number. The color's red, green and blue bytes become fractions from 0 to 1,
     * and its top byte is ignored.
     */
    public static ChromaKey parseChromaKey(Map map) {
        if (map != null) {
            Object keyColorValue = map.get("keyColor");
            Number keyColor;
            if (keyColorValue instanceof Number) {
                keyColor = (Number) keyColorValue;
            } else {
                keyColor = null;
            }
            if (keyColor != null) {
                int color = keyColor.intValue();
                SourceRef background = ColorUtil.imageSource("bgImagePath", "bgImageData", map);
                Object similarity = map.get("similarity");
                // Missing or non-numeric tuning values fall back to similarity 0.2, smoothness
                // 0.08 and spill 0.5; bgColor stays null instead.
                double similarityValue = similarity instanceof Number ? ((Number) similarity).doubleValue() : 0.2;
                Object smoothness = map.get("smoothness");
                double smoothnessValue = smoothness instanceof Number ? ((Number) smoothness).doubleValue() : 0.08;
                Object spill = map.get("spill");
                double spillValue = spill instanceof Number ? ((Number) spill).doubleValue() : 0.5;
                Object bgColor = map.get("bgColor");
                Integer bgColorValue = bgColor instanceof Number ? Integer.valueOf(((Number) bgColor).intValue()) : null;
                // Example: keyColor 0xFF00FF00 gives red 0.0, green 1.0 and blue 0.0.
                return new ChromaKey((color >> 16 & 0xff) / 255.0, (color >> 8 & 0xff) / 255.0, (color & 0xff) / 255.0,
                        similarityValue, smoothnessValue, spillValue, bgColorValue, background);
            }
        }
        return null;
    }

    /**
     * Returns the bitmap's allocated byte count and throws IllegalStateException for a recycled
     * bitmap, describing it in the message.
     */
    public static int getBitmapByteSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "["
                    + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
            // Fallback for when getAllocationByteCount throws NullPointerException: bytes per row
            // times row count, so a 100-row bitmap with 400 bytes per row gives 40000.
            int height = bitmap.getHeight();
            return bitmap.getRowBytes() * height;
        }
    }

    /**
     * Maps a config to bytes per pixel: ALPHA_8 gives 1, RGB_565 and ARGB_4444 give 2, RGBA_F16
     * gives 8 and every other config gives 4.
     */
    public static int getBytesPerPixel(Bitmap.Config config) {
        // A null config is treated as ARGB_8888, which falls to the default case and gives 4.
        Bitmap.Config resolved = config == null ? Bitmap.Config.ARGB_8888 : config;
        int bytes = 1;
        switch (resolved) {
            case ALPHA_8:
                break;
            case RGB_565:
            case ARGB_4444:
                bytes = 2;
                break;
            case RGBA_F16:
                return 8;
            default:
                return 4;
        }
        return bytes;
    }

    /**
     * Copies the non-null elements into a new list in iteration order, presized to the full
     * collection size.
     */
    public static ArrayList filterNotNull(Collection collection) {
        ArrayList list = new ArrayList<>(collection.size());
        for (Object item : collection) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Delivers an exception to the context's CoroutineExceptionHandler when it has one, and to
     * PlatformHandler otherwise. If the handler itself throws, the failure is handed to
     * PlatformHandler instead, so the exception is never lost.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            // A handler that rethrows the same exception passes it on unchanged. A different
            // failure is wrapped, with the original attached as suppressed, so both appear in the
            // report.
            if (exception != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                ExceptionsKt.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            PlatformHandler.handle(context, exception);
            return;
        }
        // Reached only when the context has no CoroutineExceptionHandler.
        PlatformHandler.handle(context, exception);
    }

    /**
     * Each dimension must be positive or exactly Integer.MIN_VALUE, the original-size request that
     * drawableToBitmap also handles. For example, (100, MIN_VALUE) is valid, while (0, 50) and
     * (-5, 50) are not.
     */
    public static boolean isValidDimensions(int width, int height) {
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }

    /**
     * Turns normalized points into camera metering rectangles inside cropRect, at most maxCount of
     * them. Each rectangle is centered on the point's mapped position, sized at 15 percent of the
     * crop's width and height, and clamped to the crop. Points with x or y outside [0, 1] are
     * skipped and do not count toward maxCount.
     */
    public static List toMeteringRectangles(List points, int maxCount, Rect cropRect, Rational defaultAspectRatio,
            int lensFacing, SensorMapping mapping) {
        // No points or a maxCount of zero gives the empty list without computing the crop ratio.
        if (!points.isEmpty() && maxCount != 0) {
            ArrayList rectangles = new ArrayList<>();
            Rational cropRatio = new Rational(cropRect.width(), cropRect.height());
            for (MeteringPoint2D point : (List<MeteringPoint2D>) points) {
                // Stops once maxCount rectangles exist, so later points are ignored.
                if (rectangles.size() >= maxCount) {
                    break;
                }
                float x = point.x;
                if (x >= 0.0F && x <= 1.0F) {
                    float y = point.y;
                    if (y >= 0.0F && y <= 1.0F) {
                        Rational pointRatio = point.aspectRatio;
                        if (pointRatio == null) {
                            pointRatio = defaultAspectRatio;
                        }
                        PointF normalized;
                        switch (mapping.type) {
                            case 1:
                                {
                                    float pointY = point.y;
                                    float pointX = point.x;
                                    // Mapping type 1 mirrors x when lensFacing is 1, so x 0.2
                                    // becomes 0.8; other mapping types keep the point as given.
                                    normalized = lensFacing == 1 ? new PointF(1.0F - pointX, pointY) : new PointF(pointX, pointY);
                                    break;
                                }
                            default:
                                normalized = new PointF(point.x, point.y);
                                break;
                        }
                        PointF adjusted;
                        // When the point's aspect ratio differs from the crop's, the axis the
                        // point's frame is relatively shorter on is squeezed about the center.
                        // With ratio s between the two, a value v becomes (v + (s - 1) / 2) / s.
                        // For a 16:9 point on a 4:3 crop, s is 1.333, so y 0 becomes 0.125 and y 1
                        // becomes 0.875.
                        if (!pointRatio.equals(cropRatio)) {
                            if (pointRatio.compareTo(cropRatio) > 0) {
                                adjusted = new PointF(normalized.x, normalized.y);
                                float scale = (float) (pointRatio.doubleValue() / cropRatio.doubleValue());
                                adjusted.y = 1.0F / scale * ((float) ((scale - 1.0) / 2.0) + adjusted.y);
                            } else {
                                adjusted = new PointF(normalized.x, normalized.y);
                                float scale = (float) (cropRatio.doubleValue() / pointRatio.doubleValue());
                                adjusted.x = 1.0F / scale * ((float) ((scale - 1.0) / 2.0) + adjusted.x);
                            }
                        } else {
                            adjusted = new PointF(normalized.x, normalized.y);
                        }
                        float left = cropRect.left;
                        int centerX = (int) (adjusted.x * cropRect.width() + left);
                        float top = cropRect.top;
                        int centerY = (int) (adjusted.y * cropRect.height() + top);
                        // Example: a 4000x3000 crop gives a 600x450 region, so a point at x 0.5
                        // spans 1700 to 2300.
                        int regionWidth = (int) (cropRect.width() * 0.15F);
                        int regionHeight = (int) (0.15F * cropRect.height());
                        int halfWidth = regionWidth / 2;
                        int halfHeight = regionHeight / 2;
                        Rect region = new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
                        // Clamping keeps regions near an edge inside the crop, so they come out
                        // smaller there rather than shifted.
                        region.left = Ranges.coerceInt(region.left, cropRect.left, cropRect.right);
                        region.right = Ranges.coerceInt(region.right, cropRect.left, cropRect.right);
                        region.top = Ranges.coerceInt(region.top, cropRect.top, cropRect.bottom);
                        region.bottom = Ranges.coerceInt(region.bottom, cropRect.top, cropRect.bottom);
                        // Every rectangle gets weight 1000, the MeteringRectangle maximum.
                        rectangles.add(new MeteringRectangle(region, 1000));
                    }
                }
            }
            return rectangles;
        }
        return ImageFactory.EMPTY;
    }
}
