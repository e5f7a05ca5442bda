package unnamed;

/** The content of a song row's button (kind 0): the add icon, described with the song's title. */
public final class MusicInfoIconContent implements ComposableContent {
    private static ImageVector addIcon;

    public final fb6 song;
    public final byte kind;

    public MusicInfoIconContent(fb6 song, byte kind) {
        this.song = song;
        this.kind = kind;
    }

    /** Material's Outlined.Add icon, built on first use. */
    static ImageVector addIcon() {
        if (addIcon == null) {
            addIcon = new ImageVectorBuilder("Outlined.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return addIcon;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Icon2.render(addIcon(), "\u6dfb\u52a0 " + song.title, null, 0L, (Composer) composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
