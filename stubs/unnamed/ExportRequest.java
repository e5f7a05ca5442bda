package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for pro_video_editor's export request as the composition builder reads it. */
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
}
