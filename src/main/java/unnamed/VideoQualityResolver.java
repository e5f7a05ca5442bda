/*
 * Answers which recording profiles exist for a quality value. It finds the first QualityLevel with
 * that value, then takes the first of its typical sizes that the camera lists and the AVC encoder
 * accepts. That size is paired with a fixed AAC audio profile. Results, including null when
 * nothing fits, are cached per quality so the search runs once. The supported sizes are computed
 * lazily on first use.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Size;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class VideoQualityResolver implements ProfileSource {
    public final LinkedHashMap cache;
    public final CameraDeviceInfo source;
    public final List sizes;
    public final LazyValue supportedSizes;

    @Override
    public final boolean hasProfiles(int quality) {
        return findQuality(quality) != null;
    }

    @Override
    public final ProfileSet getProfiles(int quality) {
        return findQuality(quality);
    }

    public final ProfileSet findQuality(int quality) {
        Integer key = quality;
        LinkedHashMap cache = this.cache;
        // Using containsKey means a cached null answer is reused rather than searched again.
        if (cache.containsKey(key)) {
            return (ProfileSet) cache.get(Integer.valueOf(quality));
        }
        QualityLevel found = null;
        Iterator iterator = ((Iterable) this.sizes).iterator();
        while (iterator.hasNext()) {
            QualityLevel next = (QualityLevel) iterator.next();
            if (next.value == quality) {
                found = next;
                break;
            }
        }
        VideoProfile videoProfile = null;
        if (found != null) {
            for (Size size : (List<Size>) found.typicalSizes) {
                if (((List) supportedSizes.getValue()).contains(size)) {
                    int width = size.getWidth();
                    int height = size.getHeight();
                    int bitRate;
                    // Bit rate by tier: UHD 40 Mbps, FHD 10, HD 4, SD 2. Any other level fails the
                    // assertion and returns null without caching.
                    if (found.equals(QualityLevel.UHD)) {
                        bitRate = 40000000;
                    } else if (found.equals(QualityLevel.FHD)) {
                        bitRate = 10000000;
                    } else if (found.equals(QualityLevel.HD)) {
                        bitRate = 4000000;
                    } else if (found.equals(QualityLevel.SD)) {
                        bitRate = 2000000;
                    } else {
                        Assertions.fail(found, "Undefined bitrate for quality: ");
                        return null;
                    }
                    videoProfile = createVideoConfig(this, width, height, bitRate);
                    MediaCodecInfo.VideoCapabilities codecInfo = CodecInfoLookup.find("video/avc");
                    // If no AVC encoder is found or it rejects the size, the profile is dropped
                    // and the next size is tried.
                    if (codecInfo == null || !codecInfo.isSizeSupported(width, height)) {
                        videoProfile = null;
                    } else {
                        // Clamps the bit rate to the encoder's range and rebuilds the profile when
                        // it changes. Example: a range capped at 20 Mbps turns UHD's 40,000,000
                        // into 20,000,000.
                        Integer num = (Integer) codecInfo.getBitrateRange().clamp(bitRate);
                        if (num == null || num.intValue() != bitRate) {
                            videoProfile = createVideoConfig(this, width, height, num);
                        }
                    }
                    if (videoProfile != null) {
                        break;
                    }
                }
            }
        }
        ProfileBundle profiles = null;
        if (videoProfile != null) {
            // Bundles the chosen video profile with one audio profile of fixed parameters.
            profiles = ProfileBundle.create(60, 2, DelayUtils.listOf(new AudioProfile("audio/mp4a-latm", 3, 96000, 44100, 1, 2)), DelayUtils.listOf(videoProfile));
        }
        cache.put(Integer.valueOf(quality), profiles);
        return profiles;
    }

    /**
     * Rejects a null camera info. The cache starts empty, and supported sizes are deferred until
     * findQuality first needs them.
     */
    public VideoQualityResolver(CameraDeviceInfo itemInfo, List supportedQualities, CodecInfoLookup videoEncoderConfig) {
        Objects.requireNonNull(itemInfo);
        this.source = itemInfo;
        this.sizes = supportedQualities;
        DeferredCall call = new DeferredCall(this, (byte) 18);
        this.supportedSizes = new LazyValue(call);
        this.cache = new LinkedHashMap();
    }

    /**
     * Builds an AVC video profile with the given size and bit rate; the other arguments are fixed
     * and the resolver is not used.
     */
    public static VideoProfile createVideoConfig(VideoQualityResolver resolver, int width, int height, int bitrate) {
        return new VideoProfile(2, "video/avc", bitrate, 30, width, height, -1, 8, 0, 0);
    }
}
