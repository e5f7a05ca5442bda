package unnamed;

import java.util.List;

/** Stand-in for pro_video_editor's per-clip composition spec: the clip's values with the request's volume settings. */
public final class ClipSpec {
    public final SourceRef source;
    public final Float volume;
    public final Float musicVolume;
    public final boolean muted;
    public final long startTime;
    public final long endTime;
    public final Integer targetWidth;
    public final Integer targetHeight;
    public final Double scaleX;
    public final Double scaleY;
    public final double speed;
    public final boolean reversed;
    public final long offset;
    public final List effects;
    public final long fadeIn;
    public final long fadeOut;
    public final Transition transition;
    public final List keyframes;
    public final FilterSpec filter;

    public ClipSpec(SourceRef source, Float volume, Float musicVolume, boolean muted, long startTime, long endTime,
            Integer targetWidth, Integer targetHeight, Double scaleX, Double scaleY, double speed, boolean reversed, long offset,
            List effects, long fadeIn, long fadeOut, Transition transition, List keyframes, FilterSpec filter) {
        this.source = source;
        this.volume = volume;
        this.musicVolume = musicVolume;
        this.muted = muted;
        this.startTime = startTime;
        this.endTime = endTime;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.speed = speed;
        this.reversed = reversed;
        this.offset = offset;
        this.effects = effects;
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
        this.transition = transition;
        this.keyframes = keyframes;
        this.filter = filter;
    }
}
