package unnamed;

/** Builds an editor document from one clip (the soundtrack composition starts from the source video). */
public final class ProjectStates {
    private ProjectStates() {
    }

    /** A document holding only clip, selected and used as the cover, with the default canvas. */
    public static VideoEditDocument fromSettings(ClipItem clip) {
        return new VideoEditDocument(Lists.listOf(clip), clip.id, clip.id, clip.coverMs);
    }

    /** A document holding clips in order, the first selected and used as the cover, with the default canvas. */
    public static VideoEditDocument fromSources(java.util.List<ClipItem> clips) {
        ClipItem first = clips.get(0);
        return new VideoEditDocument(clips, first.id, first.id, first.coverMs);
    }
}
