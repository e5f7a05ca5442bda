/*
 * Guava predicate over MediaCodecInfo that keeps the codecs not treated as software-only for the
 * stored MIME type. From API 29 the platform's hardware-acceleration flag decides. Below that,
 * every audio codec is rejected and video codecs are judged by name.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;
import androidx.media3.common.MimeTypes;
import com.google.common.base.Ascii;
import com.google.common.base.Predicate;

public final class SoftwareCodecFilter implements Predicate {
    public final String mimeType;
    @Override
    public final boolean apply(Object obj) {
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
        Object codecCache = CodecLists.cache;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            return CodecApi29.isHardwareAccelerated(mediaCodecInfo);
        }
        // Accepts the codec unless it is considered software-only.
        boolean softwareOnly;
        if (sdkInt >= 29) {
            softwareOnly = CodecApi29.isSoftwareOnly(mediaCodecInfo);
        } else if (!MimeTypes.isAudio(this.mimeType)) {
            String codecName = Ascii.toLowerCase(mediaCodecInfo.getName());
            // A lower-cased name passes if it starts with "arc.", or if it starts with "omx." or
            // "c2." and matches none of the listed software prefixes or names:
            // "omx.abc.video.decoder" passes, "c2.android.avc.decoder" fails, and
            // "omx.sec.x.sw.dec" fails.
            if (codecName.startsWith("arc.") || !codecName.startsWith("omx.google.") && !codecName.startsWith("omx.ffmpeg.")
                    && (!codecName.startsWith("omx.sec.") || !codecName.contains(".sw."))
                    && !codecName.equals("omx.qcom.video.decoder.hevcswvdec") && !codecName.startsWith("c2.android.")
                    && !codecName.startsWith("c2.google.") && (codecName.startsWith("omx.") || codecName.startsWith("c2."))) {
                softwareOnly = false;
            } else {
                softwareOnly = true;
            }
        } else {
            // Below API 29, audio codecs always count as software-only and are rejected.
            softwareOnly = true;
        }
        return !softwareOnly;
    }

    public SoftwareCodecFilter(String mimeType) {
        this.mimeType = mimeType;
    }
}
