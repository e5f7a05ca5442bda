/*
 * Groups unrelated static helpers with a UTF-8 codec whose instance behaviour depends on a single
 * byte, kind. The static helpers cover float packing, StaticLayout construction with
 * API-level-gated options, SHA-256 hex hashing, export-size estimation, XML pull-parser probes,
 * timeline tick generation and text-value interpolation. buildTimeline takes its major step from
 * niceStep, and lerpTextValue reads and writes sizes with the same high/low float layout as
 * packFloats. decodeUtf8 and encodeUtf8 share only kind: 0 runs hand-written byte loops with
 * explicit malformed-input checks, and any other value goes through a charset or UnsafeBytes
 * writes.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class Utf8AndXmlUtils {
    /**
     * Selects the codec path: 0 takes the explicit byte loops, and every other value takes the
     * charset/UnsafeBytes path.
     */
    public final byte kind;

    public Utf8AndXmlUtils(byte b) {
        this.kind = b;
    }

    // Packs two floats into one long, the first in the high 32 bits.
    public static final long packFloats(float f, float f2) {
        int i = LayoutConstants.DEFAULT;
        // The mask is needed because widening an int sign-extends; for example -1.0f has bits
        // 0xBF800000, and without the mask the high half holding the first float would be
        // overwritten with ones.
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * Builds a StaticLayout over source from index 0 up to endIndex after range-checking the
     * indices, line count and widths through Failures.illegalArgument. Options newer than the
     * running API level are left unset.
     */
    public static StaticLayout buildStaticLayout(
            CharSequence source,
            TextPaint paint,
            int width,
            int endIndex,
            TextDirectionHeuristic textDir,
            Layout.Alignment alignment,
            int maxLines,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth,
            int justificationMode,
            boolean includePad,
            int breakStrategy,
            int lineBreakStyle,
            int lineBreakWordStyle,
            int hyphenationFrequency) {
        if (endIndex < 0) {
            Failures.illegalArgument("invalid start value");
        }
        // endIndex must lie in [0, source.length()]; endIndex equal to the length lays out the
        // whole text.
        int len = source.length();
        if (endIndex < 0 || endIndex > len) {
            Failures.illegalArgument("invalid end value");
        }
        if (maxLines < 0) {
            Failures.illegalArgument("invalid maxLines value");
        }
        if (width < 0) {
            Failures.illegalArgument("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            Failures.illegalArgument("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(source, 0, endIndex, paint, width);
        builder.setTextDirection(textDir);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(ellipsize);
        builder.setEllipsizedWidth(ellipsizedWidth);
        // Extra spacing 0 and multiplier 1 give the font's natural line height.
        builder.setLineSpacing(0.0f, 1.0f);
        builder.setIncludePad(includePad);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        // Null arrays leave every line without left or right indents.
        builder.setIndents(null, null);
        // Builder methods added in later releases are called only when SDK_INT reaches their
        // level, for example justification mode at 26 and line-break config at 33; on older
        // devices those arguments are ignored.
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= 26) {
            AndroidCompatUtils.setJustificationMode(builder, justificationMode);
        }
        if (apiLevel >= 28) {
            BuilderApi28.apply(builder);
        }
        if (apiLevel >= 33) {
            BuilderApi33.setLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle);
        }
        if (apiLevel >= 35) {
            BuilderApi35.apply(builder);
        }
        return builder.build();
    }

    /**
     * Digests the string's bytes in TextCharsets.DEFAULT and joins the 32-byte SHA-256 result with
     * an empty separator through HexAlphabet.
     */
    public static String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = input.getBytes(TextCharsets.DEFAULT);
            // getClass() on a null reference throws NullPointerException, so these calls stop a
            // null array early.
            bytes.getClass();
            byte[] hash = digest.digest(bytes);
            hash.getClass();
            return ArrayConverter.joinToString(hash, "", new HexAlphabet((byte) 22), 30);
        } catch (Throwable throwable) {
            // Any Throwable, including the checked NoSuchAlgorithmException, leaves unchanged and
            // unwrapped through rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Multiplies a video bitrate of 8,000,000 by factors for resolution, frame rate and codec,
     * adds an audio bitrate, and scales by duration. Example: AAC, HD_720, not FPS_60, HEVC gives
     * 8,000,000 × 0.55 × 1 × 0.65 = 2,860,000 plus 128,000 = 2,988,000; with duration 1000 that
     * yields 2,988,000 × 1000 / 8000 = 373,500.
     */
    public static long estimateSize(long duration, ExportSettings scrollEvent) {
        double audioBitrate;
        if (duration > 0) {
            if (scrollEvent.audioCodec == AudioCodec.AAC) {
                audioBitrate = 128000.0d;
            } else {
                audioBitrate = 320000.0d;
            }
            double resolutionFactor;
            if (scrollEvent.resolution == Resolution.HD_720) {
                resolutionFactor = 0.55d;
            } else {
                resolutionFactor = 1.0d;
            }
            double frameRateFactor;
            if (scrollEvent.frameRate == FrameRate.FPS_60) {
                frameRateFactor = 1.5d;
            } else {
                frameRateFactor = 1.0d;
            }
            double videoCodecFactor;
            if (scrollEvent.videoCodec == VideoCodec.HEVC) {
                videoCodecFactor = 0.65d;
            } else {
                videoCodecFactor = 1.0d;
            }
            double baseVideoBitrate = 8000000.0d * resolutionFactor * frameRateFactor * videoCodecFactor;
            // The cast drops any fraction of the video bitrate before the audio part is added.
            double totalBitrate = (int) baseVideoBitrate + audioBitrate;
            // Dividing by 8000 equals dividing by 8 and by 1000, so the variable holds the
            // estimate itself, not seconds.
            double durationSeconds = totalBitrate * duration / 8000.0d;
            // Caps at the double nearest Long.MAX_VALUE so very long durations end at the largest
            // long.
            if (durationSeconds > 9.223372036854776E18d) {
                durationSeconds = 9.223372036854776E18d;
            }
            return (long) durationSeconds;
        }
        // Reached only for duration 0 or below; 0 is returned only if failRequirement returns.
        Checks.failRequirement("Failed requirement.");
        return 0L;
    }

    /**
     * Linear scan with case-sensitive equals; on duplicate names the first match wins, and null
     * means no attribute had that name.
     */
    public static String findAttribute(XmlPullParser parser, String attributeName) {
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (parser.getAttributeName(i).equals(attributeName)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isEndTag(XmlPullParser parser, String tag) throws XmlPullParserException {
        // 3 is XmlPullParser.END_TAG; the event type is tested first because getName returns null
        // on non-tag events, and calling equals on that would throw.
        return parser.getEventType() == 3 && parser.getName().equals(tag);
    }

    public static boolean isStartTag(XmlPullParser parser, String tag) throws XmlPullParserException {
        // 2 is XmlPullParser.START_TAG, tested before getName for the same null-name reason as
        // isEndTag.
        return parser.getEventType() == 2 && parser.getName().equals(tag);
    }

    /**
     * Computes major and minor tick steps, then emits marks on multiples of the minor step
     * covering [inPoint, outPoint] widened by one minor step. Non-positive durations and zoom
     * factors are raised to small minimums first.
     */
    public static Timeline2 buildTimeline(long duration, float zoomFactor, long inPoint, long outPoint, float stepPx, float startOffset) {
        if (duration < 1) {
            duration = 1;
        }
        if (zoomFactor < 1.0E-6f) {
            zoomFactor = 1.0E-6f;
        }
        // niceStep takes zoomFactor as its duration argument and stepPx as its width, so the
        // result is at least 1000.
        long baseStep = niceStep(zoomFactor, stepPx);
        long minorStep = baseStep / 5;
        // Prefers a fifth of baseStep, then half, then baseStep itself; a candidate must be at
        // least 100 and span at least startOffset when multiplied by zoomFactor. The negated >=
        // also rejects NaN products. Example: baseStep 1000, zoom 0.05, startOffset 12: 200 spans
        // 10 and fails, 500 spans 25, so minorStep is 500.
        if (minorStep < 100 || !(minorStep * zoomFactor >= startOffset)) {
            long halfStep = baseStep / 2;
            minorStep = (halfStep < 100 || !(halfStep * zoomFactor >= startOffset)) ? baseStep : halfStep;
        }
        // Both points are clamped into [0, duration], and the end is kept no earlier than the
        // start.
        long clampedStart = MathUtil.clamp(inPoint, 0L, duration);
        long clampedEnd = Math.max(clampedStart, MathUtil.clamp(outPoint, 0L, duration));
        // The range is widened by one minor step and floored to a multiple of it so marks line up.
        // Example: start 1234 with minor 200 gives 1034 and then 1000.
        long scanStart = clampedStart - minorStep;
        if (scanStart < 0) {
            scanStart = 0;
        }
        // Guards the division so it stays defined even if minorStep were below 1.
        long divisor = minorStep < 1 ? 1 : minorStep;
        long floorStart = (scanStart / divisor) * divisor;
        long scanEnd = clampedEnd + minorStep;
        if (scanEnd > duration) {
            scanEnd = duration;
        }
        long divisor2 = minorStep < 1 ? 1 : minorStep;
        long floorEnd = (scanEnd / divisor2) * divisor2;
        ListBuilder2 builder = DelayUtils.newBuilder();
        int emitted = 0;
        // At most 96 marks are emitted.
        while (floorStart <= floorEnd) {
            if (emitted >= 96) {
                break;
            }
            // A mark is major when it falls on a multiple of baseStep; only major marks get a
            // TimeFormat label, and minor ones carry null.
            boolean isMajor = (floorStart % (long) baseStep) == 0;
            builder.add(new TimelineMark(floorStart, isMajor ? VersionComponent.MAJOR : VersionComponent.MINOR, isMajor ? TimeFormat.format(floorStart) : null));
            emitted++;
            // Stops before the addition could overflow past Long.MAX_VALUE.
            if (floorStart > Long.MAX_VALUE - minorStep) {
                break;
            }
            floorStart += minorStep;
        }
        // The returned timeline carries both steps beside the built mark list.
        ListBuilder2 frozen = DelayUtils.build(builder);
        return new Timeline2(baseStep, minorStep, frozen);
    }

    /**
     * Interpolates radius, color and the packed size between a and b by t.
     */
    public static final TextValue lerpTextValue(TextValue a, TextValue b, float t) {
        TextValue None = TextValue.NONE;
        // Note the argument order: t comes first for lerpColor and last for LerpUtil.lerp.
        long color = ColorUtil.lerpColor(t, a.color, b.color);
        long aSize = a.size;
        long bSize = b.size;
        // The size long holds width in its high 32 bits and height in its low 32 bits, each as raw
        // float bits, as packFloats lays them out.
        float width = LerpUtil.lerp(Float.intBitsToFloat((int) (aSize >> 32)), Float.intBitsToFloat((int) (bSize >> 32)), t);
        float height = LerpUtil.lerp(Float.intBitsToFloat((int) (aSize & 4294967295L)), Float.intBitsToFloat((int) (bSize & 4294967295L)), t);
        // Repacks with the same layout; the mask again stops height's sign bit from spreading into
        // width.
        long packedSize = (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32);
        return new TextValue(LerpUtil.lerp(a.radius, b.radius, t), color, packedSize);
    }

    /**
     * Shrinks the value read by PackedTextUnit.getValue only when scale is below 1. NaN or any
     * scale of 1 or more returns value unchanged; for example a stored 20 with scale 0.5 becomes
     * 10.
     */
    public static final long scaleTextUnit(long value, float scale) {
        if (!Float.isNaN(scale) && !(scale >= 1.0f)) {
            float raw = PackedTextUnit.getValue(value);
            return PackedTextUnit.withValue(value, raw * scale);
        }
        return value;
    }

    /**
     * Turns width/duration into a step of 1, 2, 5 or 10 times a power of ten, rounding up.
     * Example: width 80, duration 0.02 gives ratio 4000, magnitude 1000, fit 4, so the step is
     * 5000.
     */
    public static long niceStep(float duration, float width) {
        if (width < 1.0f) {
            width = 1.0f;
        }
        if (duration < 1.0E-6f) {
            duration = 1.0E-6f;
        }
        // Inputs were raised to at least 1 and 1e-6, so the division never sees zero; the 1000
        // floor then keeps the step at least 1000.
        double ratio = (double) width / (double) duration;
        if (ratio < 1000.0d) {
            ratio = 1000.0d;
        }
        if (ratio < 100.0d) {
            ratio = 100.0d;
        }
        long magnitude = 1;
        // Finds the largest power of ten that leaves ratio/magnitude below 10; for ratio 1000 the
        // loop stops at 1000 with fit 1.
        for (double bestFit = ratio / magnitude; bestFit >= 10.0d; bestFit = ratio / magnitude) {
            // 922337203685477580 is Long.MAX_VALUE / 10, so multiplying by 10 past it would
            // overflow.
            if (magnitude > 922337203685477580L) {
                break;
            }
            magnitude *= 10;
        }
        long multiplier;
        double bestFit = ratio / magnitude;
        // The 0.0001 slack keeps rounding noise, such as a fit of 2.00000001, from jumping to the
        // next multiplier.
        if (bestFit <= 1.0001d) {
            multiplier = 1;
        } else if (bestFit <= 2.0001d) {
            multiplier = 2;
        } else if (bestFit <= 5.0001d) {
            multiplier = 5;
        } else {
            multiplier = 10;
        }
        long result = magnitude * multiplier;
        if (result < 100) {
            result = 100;
        }
        return result;
    }

    /**
     * Decodes length bytes starting at offset into a String, throwing DecodeException on malformed
     * UTF-8.
     */
    public final String decodeUtf8(int offset, int length, byte[] bytes) throws DecodeException {
        switch (this.kind) {
            case 0x0:
                // Negative offset, negative length or a slice past the end makes at least one
                // operand negative, so the OR has its sign bit set. Example: length 6, offset 2,
                // size 5 gives 6 - 2 - 5 = -1.
                if ((offset | length | bytes.length - offset - length) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", bytes.length, offset, length));
                }
                int end = offset + length;
                // No byte sequence yields more chars than bytes: 1 to 3 bytes give one char, and 4
                // bytes give two.
                char[] chars = new char[length];
                int out = 0;
                // A fast prefix copies bytes while they are ASCII, meaning non-negative as signed
                // bytes.
                while (offset < end) {
                    byte b0 = bytes[offset];
                    if (b0 < 0) {
                        break;
                    }
                    offset++;
                    chars[out] = (char) b0;
                    out++;
                }
                // General loop: an ASCII byte starts a tight run copy, and any other byte is a
                // lead that chooses a 2, 3 or 4 byte form.
                while (offset < end) {
                    int next = offset + 1;
                    byte b = bytes[offset];
                    if (b >= 0) {
                        chars[out] = (char) b;
                        out++;
                        offset = next;
                        while (offset < end) {
                            int nextOffset = offset + 1;
                            byte b2 = bytes[offset];
                            if (b2 >= 0) {
                                chars[out] = (char) b2;
                                out++;
                                offset = nextOffset;
                            } else {
                                break;
                            }
                        }
                    } else {
                        offset = next;
                        // Signed values below -32 are 0x80–0xDF: the two-byte lead range, plus
                        // stray continuation bytes.
                        if (b < -32) {
                            if (offset >= end) {
                                throw DecodeException.invalidUtf8();
                            }
                            int pos = offset + 1;
                            byte twoByte = bytes[offset];
                            // b below -62 covers 0x80–0xC1, meaning continuation bytes used as
                            // leads and the overlong leads 0xC0/0xC1.
                            if (b < -62 || TextHelpers.isNotTrailingByte(twoByte)) {
                                throw DecodeException.invalidUtf8();
                            }
                            // Example: C3 A9 gives (0x29) | (0x03 << 6) = 0xE9.
                            chars[out] = (char) ((twoByte & 63) | ((b & 31) << 6));
                            out++;
                            offset = pos;
                        } else if (b < -16) {
                            if (offset >= end - 1) {
                                throw DecodeException.invalidUtf8();
                            }
                            int twoByte = offset + 1;
                            byte secondByte = bytes[offset];
                            offset = twoByte + 1;
                            byte thirdByte = bytes[twoByte];
                            if (TextHelpers.isNotTrailingByte(secondByte)) {
                                throw DecodeException.invalidUtf8();
                            }
                            // 0xE0 (-32) with a second byte below 0xA0 (-96) would be overlong.
                            if (b == -32) {
                                if (secondByte < -96) {
                                    throw DecodeException.invalidUtf8();
                                }
                            }
                            // 0xED (-19) with a second byte of 0xA0 or more would encode a
                            // surrogate U+D800–U+DFFF.
                            if (b == -19 && secondByte >= -96) {
                                throw DecodeException.invalidUtf8();
                            }
                            if (TextHelpers.isNotTrailingByte(thirdByte)) {
                                throw DecodeException.invalidUtf8();
                            }
                            chars[out] = (char) ((thirdByte & 63) | ((secondByte & 63) << 6) | ((b & 15) << 12));
                            out++;
                        } else if (offset >= end - 2) {
                            throw DecodeException.invalidUtf8();
                        } else {
                            byte secondByte = bytes[offset];
                            int threeByte = offset + 1;
                            byte thirdByte = bytes[threeByte];
                            offset = threeByte + 2;
                            byte fourthByte = bytes[offset - 1];
                            if (TextHelpers.isNotTrailingByte(secondByte)) {
                                throw DecodeException.invalidUtf8();
                            }
                            // Folds the lead's low bits and the second byte into one int so that
                            // any nonzero top two bits mean a code point below U+10000 or above
                            // U+10FFFF, or a lead past 0xF4. Example: F4 90 gives 0x40000000 >> 30
                            // = 1, so it throws.
                            if ((secondByte + 112 + (b << 28)) >> 30 != 0) {
                                throw DecodeException.invalidUtf8();
                            } else if (TextHelpers.isNotTrailingByte(thirdByte)) {
                                throw DecodeException.invalidUtf8();
                            } else {
                                if (TextHelpers.isNotTrailingByte(fourthByte)) {
                                    throw DecodeException.invalidUtf8();
                                }
                                // Three continuation payloads of 6 bits each plus 3 bits from the
                                // lead form a 21-bit code point.
                                int codePoint = (secondByte & 63) << 12 | (b & 7) << 18 | (thirdByte & 63) << 6 | (fourthByte & 63);
                                // Split the supplementary code point into a surrogate pair.
                                chars[out] = (char) ((codePoint >>> 10) + 55232);
                                // 55232 is 0xD7C0, which is 0xD800 minus (0x10000 >> 10), so the
                                // 0x10000 offset needs no separate subtraction; 56320 is 0xDC00.
                                // Example: 0x1F600 gives D83D DE00.
                                chars[out + 1] = (char) ((codePoint & 1023) + 56320);
                                out += 2;
                            }
                        }
                    }
                }
                // Only the filled prefix becomes the string, because multi-byte input leaves the
                // array partly unused.
                return new String(chars, 0, out);
            default:
                Charset charset;
                // Decodes through CodecCharsets.CHARSET, which replaces bad input rather than
                // throwing.
                String s = new String(bytes, offset, length, charset = CodecCharsets.CHARSET);
                // Only a result containing U+FFFD is checked: a slice that re-encodes to its own
                // bytes passes, and any difference throws DecodeException.
                if (s.indexOf(65533) >= 0) {
                    if (!Arrays.equals(s.getBytes(charset), Arrays.copyOfRange(bytes, offset, length + offset))) {
                        throw DecodeException.invalidUtf8();
                    }
                }
                return s;
        }
    }

    /**
     * Writes input into bytes from offset and returns the position just past the last byte
     * written, not a byte count.
     */
    public final int encodeUtf8(String input, byte[] bytes, int offset, int length) {
        switch (kind) {
            case 0x0: {
                int i = input.length();
                // limit is the exclusive end of the writable region.
                int limit = length + offset;
                int index = 0;
                // An ASCII fast path stops at the first non-ASCII char or at limit.
                while (index < i) {
                    int nextIndex = index + offset;
                    if (nextIndex >= limit) {
                        break;
                    }
                    char c = input.charAt(index);
                    if (c >= '\u0080') {
                        break;
                    }
                    bytes[nextIndex] = (byte) c;
                    index++;
                }
                int currentIndex;
                // When every char was ASCII, the end is offset plus the string length.
                if (index == i) {
                    currentIndex = offset + i;
                } else {
                    currentIndex = offset + index;
                    while (index < i) {
                        char c2 = input.charAt(index);
                        // The nested tests choose the shortest form that fits: one byte for ASCII
                        // with room, two below U+0800, three for non-surrogates, and four for a
                        // surrogate pair. The falls through to the innermost block happen when a
                        // form has no room.
                        if (c2 >= '\u0080' || currentIndex >= limit) {
                            if (c2 >= '\u0800' || currentIndex > limit - 2) {
                                if ((c2 >= '\ud800' && '\udfff' >= c2) || currentIndex > limit - 3) {
                                    // Surrogates, and chars that lack room for three bytes, are
                                    // handled here; four free bytes mean a pair is expected.
                                    if (currentIndex <= limit - 4) {
                                        int nextIndex2 = index + 1;
                                        if (nextIndex2 != i) {
                                            char c3 = input.charAt(nextIndex2);
                                            if (Character.isSurrogatePair(c2, c3)) {
                                                int codePoint = Character.toCodePoint(c2, c3);
                                                bytes[currentIndex] = (byte) ((codePoint >>> 18) | 240);
                                                bytes[currentIndex + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                                                bytes[currentIndex + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                                                bytes[currentIndex + 3] = (byte) ((codePoint & 63) | 128);
                                                currentIndex += 4;
                                                index = nextIndex2 + 1;
                                                continue;
                                            }
                                            index = nextIndex2;
                                        }
                                        // A lone or mismatched high surrogate ends encoding with
                                        // EncodeException.
                                        throw new EncodeException(index - 1, i);
                                    }
                                    // With under four bytes free, an unpaired surrogate is
                                    // reported as EncodeException, and any other char goes to
                                    // throwWriteFailure; the 0 is returned only if that call
                                    // returns.
                                    if (c2 >= '\ud800' && c2 <= '\udfff') {
                                        int nextIndex3 = index + 1;
                                        if (nextIndex3 == i || !Character.isSurrogatePair(c2, input.charAt(nextIndex3))) {
                                            throw new EncodeException(index, i);
                                        }
                                    }
                                    SurrogateErrors.throwWriteFailure(c2, currentIndex);
                                    return 0;
                                }
                                // 480 is 0x1E0; the byte cast drops bit 8, leaving lead 0xE0 plus
                                // the top 4 bits. Example: U+20AC gives E2 82 AC.
                                bytes[currentIndex] = (byte) ((c2 >>> 12) | 480);
                                bytes[currentIndex + 1] = (byte) (((c2 >>> 6) & 63) | 128);
                                bytes[currentIndex + 2] = (byte) ((c2 & 63) | 128);
                                currentIndex += 3;
                                index += 1;
                            } else {
                                // 960 is 0x3C0; the byte cast keeps 0xC0 plus the top 5 bits.
                                // Example: U+00E9 gives C3 A9.
                                bytes[currentIndex] = (byte) ((c2 >>> 6) | 960);
                                bytes[currentIndex + 1] = (byte) ((c2 & 63) | 128);
                                currentIndex += 2;
                                index += 1;
                            }
                        } else {
                            bytes[currentIndex] = (byte) c2;
                            currentIndex += 1;
                            index += 1;
                        }
                    }
                }
                // Without the ASCII fallthrough, currentIndex was advanced char by char, so it is
                // the absolute end position.
                return currentIndex;
            }
            default: {
                long pos = offset;
                long limit = pos + (long) length;
                int len = input.length();
                // Every char needs at least one byte, so more chars than length, or a region
                // running past the array, is rejected before any write.
                if (len > length || bytes.length - length < offset) {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + input.charAt(len - 1) + " at index " + (offset + length));
                }
                int i = 0;
                // Copies the ASCII prefix with direct writes at long positions.
                while (i < len) {
                    char c = input.charAt(i);
                    if (c >= '\u0080') {
                        break;
                    }
                    UnsafeBytes.putByte(bytes, pos, (byte) c);
                    i++;
                    pos++;
                }
                if (i != len) {
                    for (; i < len; i++) {
                        char c2 = input.charAt(i);
                        // Same shortest-form ladder as the kind 0 branch, with each form checking
                        // room against limit before writing.
                        if (c2 < '\u0080' && pos < limit) {
                            UnsafeBytes.putByte(bytes, pos, (byte) c2);
                            pos++;
                        } else if (c2 < '\u0800' && pos <= limit - 2) {
                            long pos2 = pos + 1;
                            UnsafeBytes.putByte(bytes, pos, (byte) ((c2 >>> 6) | 960));
                            pos = pos2 + 1;
                            UnsafeBytes.putByte(bytes, pos2, (byte) ((c2 & 63) | 128));
                        } else if ((c2 < '\ud800' || '\udfff' < c2) && pos <= limit - 3) {
                            long pos2 = pos + 1;
                            UnsafeBytes.putByte(bytes, pos, (byte) ((c2 >>> 12) | 480));
                            long pos3 = pos2 + 1;
                            UnsafeBytes.putByte(bytes, pos2, (byte) (((c2 >>> 6) & 63) | 128));
                            pos = pos3 + 1;
                            UnsafeBytes.putByte(bytes, pos3, (byte) ((c2 & 63) | 128));
                        } else if (pos > limit - 4) {
                            if (c2 < '\ud800' || c2 > '\udfff') {
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + c2 + " at index " + pos);
                            }
                            int nextIndex4 = i + 1;
                            if (nextIndex4 == len || !Character.isSurrogatePair(c2, input.charAt(nextIndex4))) {
                                throw new EncodeException(i, len);
                            }
                            throw new ArrayIndexOutOfBoundsException("Failed writing " + c2 + " at index " + pos);
                        } else {
                            // Consumes the high surrogate and looks at the next char; only a valid
                            // pair writes four bytes and continues.
                            i++;
                            if (i != len) {
                                char c3 = input.charAt(i);
                                if (Character.isSurrogatePair(c2, c3)) {
                                    int codePoint = Character.toCodePoint(c2, c3);
                                    UnsafeBytes.putByte(bytes, pos, (byte) ((codePoint >>> 18) | 240));
                                    UnsafeBytes.putByte(bytes, pos + 1, (byte) (((codePoint >>> 12) & 63) | 128));
                                    long pos3 = pos + 3;
                                    UnsafeBytes.putByte(bytes, pos + 2, (byte) (((codePoint >>> 6) & 63) | 128));
                                    pos += 4;
                                    UnsafeBytes.putByte(bytes, pos3, (byte) ((codePoint & 63) | 128));
                                    continue;
                                }
                            } else {
                                i--;
                            }
                            throw new EncodeException(i - 1, len);
                        }
                    }
                }
                // pos started at offset, so this is the absolute end position, matching the kind 0
                // branch.
                return (int) pos;
            }
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time and any Throwable, checked or not,
     * leaves unchanged; the RuntimeException return type only lets callers write throw before the
     * call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
