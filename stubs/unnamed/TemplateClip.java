package unnamed;

import java.util.List;

/** Stand-in for pro_video_editor's template clip as the export request gives it. */
public final class TemplateClip {
    public SourceRef source;
    public long startTime;
    public long endTime;
    public Integer targetWidth;
    public Integer targetHeight;
    public Double scaleX;
    public Double scaleY;
    public double speed = 1.0;
    public boolean reversed;
    public long offset;
    public List effects;
    public long fadeIn;
    public long fadeOut;
    public Transition transition;
    public List keyframes;
    public FilterSpec filter;
}
