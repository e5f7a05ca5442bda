package unnamed;

/** Stand-in for Media3's MediaLoadData (renamed copy): the media data of a media-source load event; callers name only the type. */
public class ActionCallback {
}
