package unnamed;

/** Stand-in for a renamed Compose UI interface: told the font scale to lay text out with. */
public interface TextScaleSink {
    void setTextScale(float scale);
}
