package unnamed;

/** Stand-in for Media3's UnhandledAudioFormatException for a renamed audio format (mp); aw turns it into Media3's own. */
public class UnhandledFormatException extends Exception {
    public final mp format;

    public UnhandledFormatException(mp format) {
        super("Unhandled input format: encoding " + format.c);
        this.format = format;
    }
}
