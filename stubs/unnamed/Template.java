package unnamed;

/** Stand-in for pro_video_editor's export template: its name, as the request gives it. */
public final class Template {
    public final String name;

    public Template(String name) {
        this.name = name;
    }
}
