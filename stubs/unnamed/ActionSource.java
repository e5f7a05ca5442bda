package unnamed;

/** Stand-in for Media3's LoadEventInfo (renamed copy): what a media-source load event is about; callers name only the type. */
public class ActionSource {
}
