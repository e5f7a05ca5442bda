package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for pro_video_editor's export request as the composition builder and the renderer (VideoRenderer) read it:
 * the clips and overlays, audio, effects, output place, container and bitrate.
 */
public class ExportRequest {
    public Template template;
    /** The clips (TemplateClip with a template). */
    public List clips = new ArrayList();
    public Float volume;
    public Float musicVolume;
    public boolean muted;
    public boolean loop;
    public List overlays = new ArrayList();
    public Long trimStart;
    public Long trimEnd;
    public ChromaKey chromaKey;
    public List customEffects = new ArrayList();
    public List audioClips = new ArrayList();
    public List audioEffects = new ArrayList();
    /** The overall playback speed, null for none. */
    public Double speed;
    /** A custom chroma-key spec for the whole render, or null. */
    public Object customSpec;
    public OverlayGroup overlayGroup;
    /** The custom audio tracks mixed under the clips, or null. */
    public AudioMix audioMix;
    /** The output file, or null for a new file in the cache. */
    public String outputPath;
    /** The container's file extension (mp4, mov, webm, ...). */
    public String extension = "mp4";
    /** The bitrate cap in bit/s, or null for the encoder's preset. */
    public Integer targetBitrate;
    public boolean useSoftwareCodec;

    /** A copy with clips (mask bit 1 clear) and audioMix (bit 2 clear) replaced, as Kotlin's copy$default. */
    public static ExportRequest copy(ExportRequest request, List clips, AudioMix audioMix, int mask) {
        ExportRequest copy = new ExportRequest();
        copy.template = request.template;
        copy.clips = (mask & 1) != 0 ? request.clips : clips;
        copy.volume = request.volume;
        copy.musicVolume = request.musicVolume;
        copy.muted = request.muted;
        copy.loop = request.loop;
        copy.overlays = request.overlays;
        copy.trimStart = request.trimStart;
        copy.trimEnd = request.trimEnd;
        copy.chromaKey = request.chromaKey;
        copy.customEffects = request.customEffects;
        copy.audioClips = request.audioClips;
        copy.audioEffects = request.audioEffects;
        copy.speed = request.speed;
        copy.customSpec = request.customSpec;
        copy.overlayGroup = request.overlayGroup;
        copy.audioMix = (mask & 2) != 0 ? request.audioMix : audioMix;
        copy.outputPath = request.outputPath;
        copy.extension = request.extension;
        copy.targetBitrate = request.targetBitrate;
        copy.useSoftwareCodec = request.useSoftwareCodec;
        return copy;
    }
}
