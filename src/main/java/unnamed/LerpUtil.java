/*
 * Static helpers with unrelated jobs. They parse and write bit fields of a sync-framed sample
 * stream, format signed durations into a shared char buffer, and decode and rotate bitmaps. They
 * convert between android Matrix and 4x4 float arrays, build toggle and painter modifiers,
 * register message-channel handlers, look up and AES-GCM-check preference strings, interpolate
 * values and describe error cause chains. The parse methods rely on skipLanguageTag,
 * formatDurationMillis builds its text through appendDurationPart, and verifyEncryptedPreference
 * starts with findPreferenceValue. Two static fields hold shared state: durationCharBuffer, which
 * appendDuration guards with durationLock, and the lazily built arrowBackIcon.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.UriUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class LerpUtil implements UtilityMarker {
    /**
     * Cache filled on the first getArrowBackIcon call and returned on every later call.
     */
    public static ImageVector arrowBackIcon;
    // Samples per frame, indexed by the frame rate index of a sync frame.
    public static final int[] sampleCounts = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    public static final ContentSlot primarySlot;
    public static final ContentSlot secondarySlot;
    public static final SymbolToken removedTask;
    public static final SymbolToken closedEmpty;
    public static final Decoder decoder;
    /**
     * Monitor that appendDuration holds while it formats into durationCharBuffer and copies the
     * characters out, so callers going through it never interleave writes to the shared buffer.
     */
    public static final Object durationLock;
    /**
     * Scratch output of formatDurationMillis, shared by all callers; the character count it
     * returns marks how much of it is valid.
     */
    public static char[] durationCharBuffer;
    public static final ApiFeature clientTelemetry;
    public static final ApiFeature clientNotificationTelemetry;
    /**
     * Holds the two telemetry features in the order clientTelemetry, clientNotificationTelemetry.
     */
    public static final ApiFeature[] telemetryFeatures;

    static {
        primarySlot =
                new ContentSlot(-1131826196,
                        false,
                        new AudioActionDispatcher((byte) 11));
        secondarySlot =
                new ContentSlot(1647311083,
                        false,
                        new ComposeMeasurePolicy((byte) 9));
        removedTask = new SymbolToken("REMOVED_TASK", (byte) 6, false);
        closedEmpty = new SymbolToken("CLOSED_EMPTY", (byte) 6, false);
        decoder = new Decoder((byte) 15);
        durationLock = new Object();
        durationCharBuffer = new char[24];
        clientTelemetry = new ApiFeature("CLIENT_TELEMETRY");
        clientNotificationTelemetry = new ApiFeature("CLIENT_NOTIFICATION_TELEMETRY");
        telemetryFeatures = new ApiFeature[]{clientTelemetry, clientNotificationTelemetry};
    }

    /**
     * Reads fixed-width fields in stream order, so every read or skip must stay in place or later
     * fields shift; contentType is filled only while it still holds -1, so the first qualifying
     * header wins.
     */
    public static void parseAudioSpecificHeader(ParsableBitArray reader, PresentationInfo info) throws ParsingException {
        int bit0 = reader.readBits(5);
        reader.skipBits(2);
        if (reader.readBit()) {
            reader.skipBits(5);
        }
        // Only a 5-bit value from 7 through 10 forces alignment to the next byte boundary before
        // the flag that follows.
        if (bit0 >= 7 && bit0 <= 10) {
            reader.byteAlign();
        }
        if (reader.readBit()) {
            int bit2 = reader.readBits(3);
            // The value is stored only if it fits 0..15 and the 3-bit field that follows is 0 or
            // 1; otherwise the bits are consumed and ignored.
            if (info.contentType == -1 && bit0 >= 0 && bit0 <= 15 && (bit2 == 0 || bit2 == 1)) {
                info.contentType = bit0;
            }
            if (reader.readBit()) {
                skipLanguageTag(reader);
            }
        }
    }

    /**
     * Consumes a fixed prelude, an 8-bit entry count and that many variable-length entries, then
     * an optional trailer that may end in a language tag.
     */
    public static void parseSbrExtension(ParsableBitArray reader, PresentationInfo info) throws ParsingException {
        reader.skipBits(2);
        boolean isDownsampled = reader.readBit();
        int bit2 = reader.readBits(8);
        // With a zero count the loop body never runs and channelCount keeps whatever value it
        // already held.
        for (int downsampledSfbCount = 0; downsampledSfbCount < bit2; downsampledSfbCount++) {
            reader.skipBits(2);
            if (reader.readBit()) {
                reader.skipBits(5);
            }
            // The flag read before the loop fixes the layout of every entry: 24 skipped bits each
            // when set, otherwise an optional count field plus 4 skipped bits.
            if (isDownsampled) {
                reader.skipBits(24);
            } else {
                if (reader.readBit()) {
                    if (!reader.readBit()) {
                        reader.skipBits(4);
                    }
                    // The 6-bit field plus one gives 1..64 channels; when several entries carry
                    // it, the last one read wins.
                    info.channelCount = reader.readBits(6) + 1;
                }
                reader.skipBits(4);
            }
        }
        if (reader.readBit()) {
            reader.skipBits(3);
            if (reader.readBit()) {
                skipLanguageTag(reader);
            }
        }
    }

    /**
     * Returns the largest length that fits both dimensions after scaling, or null if the inputs
     * are not positive or rounding would push a scaled side past its bound. A null or non-positive
     * scale factor counts as 1.
     */
    public static TransitionWindow computeScaledSize(long width, long height, long limit, Float scaleX, Float scaleY) {
        if (width > 0 && height > 0) {
            double heightScale = 1.0d;
            double widthScale;
            if (scaleX != null && scaleX.floatValue() > 0.0f) {
                widthScale = scaleX.floatValue();
            } else {
                widthScale = 1.0d;
            }
            if (scaleY != null && scaleY.floatValue() > 0.0f) {
                heightScale = scaleY.floatValue();
            }
            // Example: width 1920, height 1080, limit 1000, scaleX 2, scaleY null gives min(1000,
            // min(960, 1080)) = 960, so the result is length 960, width 1920, height 960.
            double min = Math.min(limit, Math.min(((double) width) / widthScale, ((double) height) / heightScale));
            if (!(min <= 0.0)) {
                long scaledLength = Image.roundToLong(min);
                long scaledWidth = Image.roundToLong(widthScale * min);
                long scaledHeight = Image.roundToLong(min * heightScale);
                // Rounding can push a product one unit past the input, so both differences are
                // checked before the result is built.
                if (scaledLength > 0 && width - scaledWidth >= 0 && height - scaledHeight >= 0) {
                    return new TransitionWindow(scaledLength, scaledWidth, scaledHeight);
                }
            }
        }
        return null;
    }

    /**
     * Closes groups on outputSink until target lies strictly between the current parent and
     * currentEnd, or until both parent and target are 0.
     */
    public static final void seekFrameLoop(OutputSink outputSink, InputBuffer inputBuffer, int target) {
        int parent;
        while (true) {
            parent = outputSink.parent;
            if (target > parent && target < outputSink.currentEnd) {
                return;
            }
            if (parent == 0 && target == 0) {
                return;
            }
            // The skip has to come first so endGroup closes a group whose contents are already
            // passed; each node group that is closed also moves inputBuffer up one level, keeping
            // the two cursors at the same depth.
            outputSink.skipToGroupEnd();
            if (outputSink.isNode(outputSink.parent)) {
                inputBuffer.up();
            }
            outputSink.endGroup();
        }
    }

    /**
     * Writes value in decimal followed by unit and returns the next free position. When include is
     * false and value is not positive, nothing is written and pos comes back unchanged.
     */
    public static int appendDurationPart(char[] buffer, int value, char unit, int pos, boolean include, int width) {
        if (!include && value <= 0) {
            return pos;
        }

        int start = pos;
        // Every caller shown passes width 0, so the hundreds digit appears only when value exceeds
        // 99.
        if (include && width >= 3 || value > 99) {
            int hundreds = value / 100;
            buffer[pos++] = (char) ('0' + hundreds);
            value -= hundreds * 100;
        }

        // A tens digit is written after a hundreds digit (start != pos) even when it is zero, so
        // 105 prints as 105 and not 15.
        if (include && width >= 2 || value > 9 || start != pos) {
            int tens = value / 10;
            buffer[pos++] = (char) ('0' + tens);
            value -= tens * 10;
        }

        // The ones digit is always written, so an included zero prints as a single 0 before its
        // unit.
        buffer[pos++] = (char) ('0' + value);
        buffer[pos] = unit;
        return pos + 1;
    }

    /**
     * Scans every entry of the named preferences file opened with mode 0 and returns the first
     * String value whose key contains keyPart. Non-string values are skipped, the map's iteration
     * order decides between several matching keys, and null means nothing matched.
     */
    public static String findPreferenceValue(Context context, String prefsName, String keyPart) {
        for (Map.Entry<String, ?> entry : context.getSharedPreferences(prefsName, 0).getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                if (entry.getKey().contains(keyPart)) {
                    return (String) entry.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Picks one of four ways to attach the toggle element, depending on whether indication can
     * create its own node, is absent, or needs an interaction source that may be missing.
     */
    public static ModifierChain toggleModifier(ModifierChain modifier, boolean value, InteractionHandle interaction,
            IndicationSpec indication, boolean enabled, ClickHandler onClick) {
        ModifierChain element;
        // An IndicationNodeFactory goes straight into the element, so no separate indication
        // modifier is chained.
        if (indication instanceof IndicationNodeFactory) {
            element = new ToggleableElement(value, interaction, indication, false, enabled, null, onClick);
        } else if (indication == null) {
            element = new ToggleableElement(value, interaction, null, false, enabled, null, onClick);
        } else if (interaction != null) {
            element = IndicationModifiers.indication(interaction, indication)
                    .then(new ToggleableElement(value, interaction, null, false, enabled, null, onClick));
        } else {
            // With neither an interaction nor a node-factory indication, building is handed to a
            // composed modifier through DeferredToggleFactory.
            DeferredToggleFactory factory = new DeferredToggleFactory(indication, value, enabled, onClick);
            element = ModifierComposer.composed(EmptyModifier.INSTANCE, factory);
        }
        return modifier.then(element);
    }

    /**
     * The fourth constructor argument is true and an onToggle callback is supplied here, while
     * toggleModifier always passes false and null for them; no interaction or indication is
     * attached.
     */
    public static ModifierChain triStateToggleModifier(ModifierChain modifier, boolean value, boolean enabled,
            ToggleCallback onToggle, ClickHandler onClick) {
        return modifier.then(new ToggleableElement(value, null, null, true, enabled, onToggle, onClick));
    }

    // Loads a 4x4 matrix into an android Matrix, using the array as scratch space and restoring it afterwards.
    public static final void setMatrixFrom4x4(Matrix matrix, float[] fArr) {
        // The array needs at least 16 entries. Row 0 of the 3x3 matrix comes from entries 0, 4 and
        // 12, row 1 from 1, 5 and 13, and row 2 from 3, 7 and 15; the remaining entries are
        // ignored.
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float f4 = fArr[3];
        float f5 = fArr[4];
        float f6 = fArr[5];
        float f7 = fArr[6];
        float f8 = fArr[7];
        float f9 = fArr[8];
        float f10 = fArr[12];
        float f11 = fArr[13];
        float f12 = fArr[15];
        fArr[0] = f;
        fArr[1] = f5;
        fArr[2] = f10;
        fArr[3] = f2;
        fArr[4] = f6;
        fArr[5] = f11;
        fArr[6] = f4;
        fArr[7] = f8;
        fArr[8] = f12;
        matrix.setValues(fArr);
        // Only the first nine entries were overwritten, so only they are put back; entries 9 to 15
        // were never touched.
        fArr[0] = f;
        fArr[1] = f2;
        fArr[2] = f3;
        fArr[3] = f4;
        fArr[4] = f5;
        fArr[5] = f6;
        fArr[6] = f7;
        fArr[7] = f8;
        fArr[8] = f9;
    }

    /**
     * Inverse of setMatrixFrom4x4. The array must hold at least 16 floats, because getValues fills
     * the first nine and the spread writes all sixteen.
     */
    public static final void getMatrixAs4x4(Matrix matrix, float[] fArr) {
        matrix.getValues(fArr);
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float f4 = fArr[3];
        float f5 = fArr[4];
        float f6 = fArr[5];
        float f7 = fArr[6];
        float f8 = fArr[7];
        float f9 = fArr[8];
        // Row 0 of the 3x3 lands in entries 0, 4 and 12, row 1 in 1, 5 and 13, and row 2 in 3, 7
        // and 15, matching what setMatrixFrom4x4 reads. The added row and column are identity,
        // with entry 10 set to 1, so a round trip keeps the 2D transform.
        fArr[0] = f;
        fArr[1] = f4;
        fArr[2] = 0.0f;
        fArr[3] = f7;
        fArr[4] = f2;
        fArr[5] = f5;
        fArr[6] = 0.0f;
        fArr[7] = f8;
        fArr[8] = 0.0f;
        fArr[9] = 0.0f;
        fArr[10] = 1.0f;
        fArr[11] = 0.0f;
        fArr[12] = f3;
        fArr[13] = f6;
        fArr[14] = 0.0f;
        fArr[15] = f9;
    }

    /**
     * Registers one handler per named channel, each with its own byte selector, on the given
     * messenger. Passing null api clears every one of those handlers instead.
     */
    public static void setUpWebViewApi(BinaryMessenger messenger, WebViewProxyApi api) {
        ApiRegistrar registrar;
        MessageCodec codec;
        // The registrar's codec is used when one is available; otherwise a default codec is built,
        // so both ends of a channel agree on encoding.
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new DefaultMessageCodec((byte) 1);
        }
        MessageChannel channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_defaultConstructor", codec, null, false);
        // The selector byte tells WebViewMessageHandler which operation to run. The selectors are
        // not in channel order, so a new channel needs its own unused byte.
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 0));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.settings", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 2));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.loadData", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 6));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.loadDataWithBaseUrl", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 7));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.loadUrl", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 8));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.postUrl", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 9));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.getUrl", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 10));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.canGoBack", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 12));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.canGoForward", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 13));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.goBack", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 14));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.goForward", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 11));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.reload", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 15));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.clearCache", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 16));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.evaluateJavascript", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 17));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.getTitle", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 18));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.setWebContentsDebuggingEnabled", codec, null,
                false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 19));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.setWebViewClient", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 20));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.addJavaScriptChannel", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 21));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.removeJavaScriptChannel", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 22));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.setDownloadListener", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 1));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.setWebChromeClient", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 3));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.setBackgroundColor", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 4));
        } else {
            channel.setHandler(null);
        }
        channel = new MessageChannel((byte) 10, messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.destroy", codec, null, false);
        if (api != null) {
            channel.setHandler(new WebViewMessageHandler(api, (byte) 5));
            return;
        }
        channel.setHandler(null);
    }

    /**
     * Reads a 6-bit byte count and skips that many bytes; for example, a count of 5 skips 40 bits.
     * Counts outside 2..42 raise an unsupported ParsingException instead of skipping.
     */
    public static void skipLanguageTag(ParsableBitArray reader) throws ParsingException {
        int bit2 = reader.readBits(6);
        if (bit2 >= 2 && bit2 <= 42) {
            reader.skipBits(bit2 * 8);
        } else {
            throw ParsingException.unsupported(String.format("Invalid language tag bytes number: %d. Must be between 2 and 42.", Integer.valueOf(bit2)));
        }
    }

    /**
     * For example, 3 gives "OperatingMode(mode=3)".
     */
    public static String formatOperatingMode(int i) {
        return "OperatingMode(mode=" + i + ')';
    }

    /**
     * Treats the first six values as three points (a1,b1), (a2,b2) and (a3,b3) and returns half
     * the absolute value of the shoelace determinant, which is their triangle area. Fewer than six
     * values gives 0, and extra values are ignored.
     */
    public static float maxAbsHalfAreaTerm(float[] values) {
        if (values.length < 6) {
            return 0.0f;
        }

        float a1 = values[0];
        float b1 = values[1];
        float a2 = values[2];
        float b2 = values[3];
        float a3 = values[4];
        float b3 = values[5];

        // Example: points (0,0), (4,0) and (0,3) give det = 4*3 = 12, and the method returns 6.
        float det =
                (a2 * b3) +
                        ((b1 * a3) + (a1 * b2)) -
                        (b2 * a3) -
                        (b1 * a2) -
                        (a1 * b3);

        float half = det * 0.5f;
        return (half < 0.0f) ? -half : half;
    }

    /**
     * Resolves the reference against baseUri and copies the start and length from dataSpec, giving
     * a request with no headers.
     */
    public static DataSpec buildMediaItemRequest(FrameRateTrack track, String baseUri, UriRange dataSpec, int dataType) {
        Map<String, String> emptyMap = Collections.emptyMap();
        Uri uriResolveUri = UriUtil.resolveToUri(baseUri, dataSpec.referenceUri);
        long rangeStart = dataSpec.start;
        long rangeEnd = dataSpec.length;
        String description = track.getDescription();
        String resolvedUri = description;
        // With no description, the key string is the reference resolved against the first base
        // address, so track.bitrate must hold at least one entry or get(0) throws.
        if (description == null) {
            resolvedUri = UriUtil.resolveToUri(((BaseAddress) track.bitrate.get(0)).url, dataSpec.referenceUri).toString();
        }
        // The not-null check runs only after both resolutions, so a failure inside UriUtil
        // surfaces before this message would.
        ColorUtil.checkNotNull(uriResolveUri, "The uri must be set.");
        return new DataSpec(uriResolveUri, 1, null, emptyMap, rangeStart, rangeEnd, resolvedUri, dataType);
    }

    /**
     * From API 28 on, the work goes to BuilderApi28. Older releases call the three-argument
     * Handler constructor through reflection, passing no callback and true for the boolean.
     */
    public static Handler createHandlerCompat(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return BuilderApi28.createHandler(looper);
        }
        // Reflection failures are logged and replaced with a plain Handler(looper) that lacks the
        // boolean setting.
        try {
            return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e2) {
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (!(cause instanceof Error)) {
                SurrogateErrors.sneakyThrow(cause);
                return null;
            }
            throw ((Error) cause);
        }
    }

    /**
     * Bundles a default provider with a level read from the context on API 31 and higher; older
     * releases always get level 0.
     */
    public static final PlatformSettings createPlatformSettings(Context context) {
        DefaultSettingsProvider provider = new DefaultSettingsProvider((byte) 12);
        context.getApplicationContext();
        int level = Build.VERSION.SDK_INT >= 31 ? Api31Helper.instance.readLevel(context) : 0;
        LevelHolder holder = new LevelHolder(level);
        return new PlatformSettings(provider, holder);
    }

    /**
     * Reads the composition local for key from the map of the layout node that owns consumer.
     */
    public static final Object currentValueOf(LocalConsumer consumer, LocalKey key) {
        // Reading while the node is detached is reported as an illegal state before any lookup.
        if (!((ModifierNode) consumer).attached) {
            StateErrors.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        CompositionLocalMap locals = ColorUtil.requireLayoutNode(consumer).localMap;
        return LocalLookup.read(locals, key);
    }

    /**
     * Decodes the first length bytes, downsampling by powers of two when maxSize is not -1, then
     * applies the EXIF rotation read from the same array.
     */
    public static Bitmap decodeBitmap(byte[] data, int length, BitmapFactory.Options options, int maxSize) throws IOException {
        // A bounds-only pass measures the image without allocating pixels, and options is created
        // if the caller passed null.
        if (maxSize != -1) {
            if (options == null) {
                options = new BitmapFactory.Options();
            }
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, length, options);
            int max = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Doubles the sample size until the longer side fits. Example: 4000 px with maxSize
            // 1000 goes 4000 to 2000 to 1000, giving inSampleSize 4.
            for (; max > maxSize; max /= 2) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        // The sample size goes back to 1 so a caller reusing the options object does not
        // downsample its next decode.
        if (options != null) {
            options.inSampleSize = 1;
        }
        if (bitmap == null) {
            throw ParsingException.malformed("Could not decode image data", new IllegalStateException());
        }
        ExifInterface exif;
        // EXIF is read from the whole array, not only the first length bytes.
        try (InputStream stream = new ByteArrayInputStream(data)) {
            exif = new ExifInterface(stream);
        }
        int rotation = exif.getRotationDegrees();
        // A non-zero rotation yields a new rotated bitmap; with rotation 0 the decoded bitmap is
        // returned as it is.
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    // Bit-trick initial guess refined by two Newton iterations.
    public static final float cubeRootApprox(float x) {
        // The raw bits are widened to long, masked, divided by three and offset by a fixed
        // constant, giving a starting value near the cube root.
        int bits = Float.floatToRawIntBits(x);
        int cbrtBits = (int) (((long) bits & 0x1FFFFFFFFL) / 3L) + 709952852;
        float r = Float.intBitsToFloat(cbrtBits);

        // Each line is Newton's step for r^3 = x, (2r + x/r^2) / 3, written as r minus a third of
        // (r - x/r^2).
        r = r - 0.33333334f * (r - x / (r * r));
        r = r - 0.33333334f * (r - x / (r * r));
        return r;
    }

    /**
     * Keeps the lock across formatting and copying, because formatDurationMillis overwrites the
     * shared buffer that append then reads.
     */
    public static void appendDuration(long value, StringBuilder builder) {
        synchronized (durationLock) {
            int length = formatDurationMillis(value);
            builder.append(LerpUtil.durationCharBuffer, 0, length);
        }
    }

    /**
     * Writes a signed duration into durationCharBuffer and returns how many characters are valid.
     * Zero becomes "0"; any other value gets a sign followed by d, h, m and s parts and a trailing
     * millisecond part.
     */
    public static int formatDurationMillis(long millis) {
        char[] buffer = durationCharBuffer;
        if (buffer.length < 0) {
            buffer = new char[0];
            durationCharBuffer = buffer;
        }

        if (millis == 0L) {
            buffer[0] = '0';
            return 1;
        }

        char sign;
        if (millis > 0L) {
            sign = '+';
        } else {
            sign = '-';
            millis = -millis;
        }

        // Negative input was turned positive above, so both the remainder and the whole seconds
        // are non-negative here.
        int remainderMs = (int) (millis % 1000L);
        int seconds = (int) Math.floor((double) (millis / 1000L));

        int days = 0, hours = 0, minutes = 0;

        // The comparisons are strict, so exactly 86400, 3600 or 60 seconds stay in the smaller
        // unit; 60000 ms prints as +60s0ms.
        if (seconds > 86400) {
            days = seconds / 86400;
            seconds -= days * 86400;
        }
        if (seconds > 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        }
        if (seconds > 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        }

        buffer[0] = sign;
        int pos = 1;

        // Days print only when positive. Each later part is forced to print once something has
        // been written after the sign (pos != 1), so gaps show up as zeros, as in 1h0m5s.
        pos = appendDurationPart(buffer, days,    'd', pos, false, 0);
        pos = appendDurationPart(buffer, hours,   'h', pos, pos != 1, 0);
        pos = appendDurationPart(buffer, minutes,'m', pos, pos != 1, 0);
        pos = appendDurationPart(buffer, seconds,'s', pos, pos != 1, 0);
        // Example: 3723004 ms gives +1h2m3s4m, and the 's' added below completes "+1h2m3s4ms", 11
        // characters.
        pos = appendDurationPart(buffer, remainderMs,'m', pos, true, 0);

        buffer[pos++] = 's';
        return pos;
    }

    // Writes a 7-byte sync header carrying the 24-bit frame size.
    public static void writeSyncHeader(int size, ParsableByteArray buffer) {
        // Resets the buffer to exactly seven bytes, so any earlier contents are dropped before the
        // header is written.
        buffer.reset(7);
        byte[] data = buffer.getData();
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        // The size is stored big-endian and only its low 24 bits are kept, so 0x012345 becomes 01
        // 23 45. With the two 0xFF bytes before it, parseSyncFrameInfo reads 65535 in the 16-bit
        // field and then takes this 24-bit size with a 7-byte header.
        data[4] = (byte) (size >> 16 & 0xff);
        data[5] = (byte) (size >> 8 & 0xff);
        data[6] = (byte) (size & 0xff);
    }

    /**
     * Builds the 24x24 auto-mirrored arrow path once and keeps it in arrowBackIcon. The cache is
     * not synchronized, so concurrent first calls can each build an icon.
     */
    public static final ImageVector getArrowBackIcon() {
        ImageVector icon = LerpUtil.arrowBackIcon;
        if (icon != null) {
            return icon;
        }
        // The path is a closed outline made of a horizontal shaft and two diagonals that meet at x
        // = 4, filled with a solid black brush.
        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidBrush brush = new SolidBrush(Colors.BLACK);
        PathBuilder path = new PathBuilder((byte) 1);
        path.moveTo(20.0F, 11.0F);
        path.horizontalLineTo(7.83F);
        path.lineToRelative(5.59F, -5.59F);
        path.lineTo(12.0F, 4.0F);
        path.lineToRelative(-8.0F, 8.0F);
        path.lineToRelative(8.0F, 8.0F);
        path.lineToRelative(1.41F, -1.41F);
        path.lineTo(7.83F, 13.0F);
        path.horizontalLineTo(20.0F);
        path.verticalLineToRelative(-2.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, brush);
        return LerpUtil.arrowBackIcon = builder.build();
    }

    /**
     * A random UUID string has 36 characters including four dashes, so the result is 32
     * hexadecimal characters.
     */
    public static final String randomIdWithoutDashes() {
        String uuid = UUID.randomUUID().toString();
        Pattern pattern = Pattern.compile("-");
        return pattern.matcher(uuid).replaceAll("");
    }

    /**
     * Detached nodes are skipped, because requireCoordinator needs a node in the tree.
     */
    public static final void invalidateLayerIfAttached(DrawNode drawNode) {
        if (((ModifierNode) drawNode).attached) {
            ColorUtil.requireCoordinator(drawNode, 1).invalidateLayer();
        }
    }

    // Returns true when the stored value (12-byte IV followed by ciphertext) decrypts with the given AES key.
    public static boolean verifyEncryptedPreference(Context context, String prefsName, String keyPart, byte[] key) {
        // A missing value, invalid Base64 or a value no longer than the IV all return false
        // without trying to decrypt.
        String stored = findPreferenceValue(context, prefsName, keyPart);
        if (stored != null) {
            byte[] decoded;
            try {
                decoded = Base64.decode(stored, 0);
            } catch (IllegalArgumentException e) {
                return false;
            }
            // The value must be longer than 12 bytes so at least one byte follows the IV; a
            // ciphertext shorter than the 128-bit tag still fails in doFinal and returns false.
            if (decoded.length > 12) {
                try {
                    byte[] iv = Arrays.copyOfRange(decoded, 0, 12);
                    byte[] cipherText = Arrays.copyOfRange(decoded, 12, decoded.length);
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    GCMParameterSpec spec = new GCMParameterSpec(128, iv);
                    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), spec);
                    // Only successful tag verification matters here; the decrypted bytes are
                    // discarded.
                    cipher.doFinal(cipherText);
                    return true;
                } catch (Throwable e) {
                    if (e instanceof VirtualMachineError) {
                        throw (VirtualMachineError) e;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Fraction is not clamped. Example: 10 to 20 at 0.25 gives 0.25*20 + 0.75*10 = 12.5, and a
     * fraction of 1.5 gives 25.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1.0F - fraction) * start;
    }

    /**
     * The difference is scaled in double and rounded with Math.round, which rounds halves up.
     * Example: 10 to 20 at 0.25 gives 10 + round(2.5) = 13.
     */
    public static final int lerpInt(int start, int stop, float fraction) {
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Input that is not a List yields the shared empty list. Otherwise each Map item becomes a
     * Keyframe, and the result is a list sorted with KeyframeTimeComparator.
     */
    public static List parseKeyframes(Object value) {
        List list = value instanceof List ? (List) value : null;
        if (list != null) {
            ArrayList<Keyframe> keyframes = new ArrayList<>();
            for (Object item : (Iterable) list) {
                // Items that are not maps become null and are dropped below, so the output can be
                // shorter than the input.
                Map map = item instanceof Map ? (Map) item : null;
                Keyframe keyframe;
                if (map != null) {
                    Object time = map.get("timeUs");
                    Object x = map.get("x");
                    Object y = map.get("y");
                    Object scale = map.get("scale");
                    Object rotation = map.get("rotation");
                    Object opacity = map.get("opacity");
                    Object curve = map.get("curve");
                    // Missing or mistyped entries fall back to an identity transform with a linear curve.
                    keyframe = new Keyframe(
                            time instanceof Number ? ((Number) time).longValue() : 0L,
                            x instanceof Number ? ((Number) x).doubleValue() : 0.0,
                            y instanceof Number ? ((Number) y).doubleValue() : 0.0,
                            scale instanceof Number ? ((Number) scale).doubleValue() : 1.0,
                            rotation instanceof Number ? ((Number) rotation).doubleValue() : 0.0,
                            opacity instanceof Number ? ((Number) opacity).doubleValue() : 1.0,
                            curve instanceof String ? (String) curve : "linear");
                } else {
                    keyframe = null;
                }
                if (keyframe != null) {
                    keyframes.add(keyframe);
                }
            }
            return CollectionUtils.sortedWith(keyframes, new KeyframeTimeComparator((byte) 12));
        }
        return EmptyListHolder.instance;
    }

    /**
     * An executor that is already a ListeningExecutor is returned as it is. A scheduled executor
     * gets the scheduled wrapper so it can still schedule tasks; any other executor gets the plain
     * wrapper.
     */
    public static ListeningExecutor decorateExecutor(ExecutorService service) {
        if (service instanceof ListeningExecutor) {
            return (ListeningExecutor) service;
        }
        if (service instanceof ScheduledExecutorService) {
            return new ScheduledListeningExecutor((ScheduledExecutorService) service);
        }
        return new ListeningExecutor(service);
    }

    /**
     * Builds an insertion-ordered map: domain is always present, code and codeName come from the
     * first CodedError in the chain, sources is added when it is non-null, and cause holds the
     * described chain.
     */
    public static LinkedHashMap describeError(Throwable error, List sources) {
        ArrayList<Throwable> causes = new ArrayList<>();
        Throwable current = error;
        // Walks the cause chain, stopping at a repeated instance or after nine entries.
        collect:
        while (current != null && causes.size() <= 8) {
            // Repeats are found by identity, so a cause chain that loops back to an earlier
            // throwable ends the walk instead of spinning.
            for (int index = 0; index < causes.size(); index++) {
                if (causes.get(index) == current) {
                    break collect;
                }
            }
            causes.add(current);
            current = current.getCause();
        }
        Pair2[] entries = new Pair2[1];
        String name = error.getClass().getName();
        entries[0] = new Pair2("domain", name);
        LinkedHashMap map = MapFactory.linkedMapOf(entries);
        ArrayList<Object> codedErrors = new ArrayList<>();
        for (int index = 0; index < causes.size(); index++) {
            Object cause = causes.get(index);
            if (cause instanceof CodedError) {
                codedErrors.add(cause);
            }
        }
        // The chain runs from the outer error inward, so the outermost CodedError supplies code
        // and codeName.
        CodedError codedError = (CodedError) CollectionUtils.firstOrNull(codedErrors);
        if (codedError != null) {
            map.put("code", codedError.code);
            map.put("codeName", codedError.getCodeName());
        }
        if (sources != null) {
            map.put("sources", sources);
        }
        // Reversing puts the innermost cause first. Example: A caused by B caused by C joins as C
        // <- B <- A, each described by ThrowableDescriber.
        String chain = CollectionUtils.joinToString((Iterable) CollectionUtils.reversed(causes), " <- ", null, null,
                new ThrowableDescriber((byte) 16), 30);
        if (chain.length() > 0) {
            map.put("cause", chain);
        }
        return map;
    }

    /**
     * Wraps the painter with the default alignment and full alpha (1.0) together with the caller's
     * scaling and tint.
     */
    public static ModifierChain withPainter(ModifierChain modifier, IconPainter painter, ScalingMode scaling,
            TintFilter tint, int flags) {
        BoxAlignment alignment = Alignments.defaultAlignment;
        return modifier.then(new PaintedElement(painter, alignment, scaling, 1.0F, tint));
    }

    /**
     * Reads a frame header and returns its sample rate, its total size in bytes including header
     * and optional CRC, and its sample count; fields are read strictly in stream order.
     */
    public static SyncFrameInfo parseSyncFrameInfo(ParsableBitArray reader) {
        int syncWord = reader.readBits(16);
        int frameSize = reader.readBits(16);
        int headerSize;
        // The 16-bit value 65535 is an escape to a 24-bit size, which also makes the header 7
        // bytes instead of 4. Example: a 16-bit size of 1000 gives a total of 1004, or 1006 with
        // the CRC variant.
        if (frameSize == 65535) {
            frameSize = reader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        if (syncWord == 44097) {
            // Sync word variant that is followed by a CRC word.
            totalSize += 2;
        }
        // When the 2-bit field is 3, 2-bit groups are consumed for as long as each one is followed
        // by a set continuation bit.
        if (reader.readBits(2) == 3) {
            do {
                reader.readBits(2);
            } while (reader.readBit());
        }
        int sequenceCounter = reader.readBits(10);
        // The 2-bit skip happens only when the flag is set and the 3-bit field that follows is
        // non-zero; otherwise only the bits already read are consumed.
        if (reader.readBit() && reader.readBits(3) > 0) {
            reader.skipBits(2);
        }
        int sampleRate;
        if (reader.readBit()) {
            sampleRate = 48000;
        } else {
            sampleRate = 44100;
        }
        int rateIndex = reader.readBits(4);
        int[] counts = sampleCounts;
        int sampleCount;
        // At 44100 only index 13 has a sample count; at 48000 indexes 0 to 13 do; every other
        // combination gives 0.
        if (sampleRate == 44100 && rateIndex == 13) {
            sampleCount = counts[rateIndex];
        } else if (sampleRate == 48000 && rateIndex < 14) {
            sampleCount = counts[rateIndex];
            // Fractional frame rates alternate frame lengths over a five-frame cycle.
            int phase = sequenceCounter % 5;
            // Example: index 8 (800) becomes 801 in phases 1 to 4, so five frames sum to 4004.
            // Index 3 (1601) gains one in phases 1, 3 and 4, for 8008. Index 11 (400) gains one in
            // phases 2 and 4, for 2002.
            if (phase == 1 || phase == 3) {
                if (rateIndex == 3 || rateIndex == 8) {
                    sampleCount++;
                }
            } else if (phase == 2) {
                if (rateIndex == 8 || rateIndex == 11) {
                    sampleCount++;
                }
            } else if (phase == 4) {
                if (rateIndex == 3 || rateIndex == 8 || rateIndex == 11) {
                    sampleCount++;
                }
            }
        } else {
            sampleCount = 0;
        }
        return new SyncFrameInfo(sampleRate, totalSize, sampleCount);
    }
}
