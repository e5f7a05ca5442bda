package unnamed;

/**
 * Stand-in for Media3's MediaItem.Builder under its renamed name, as ArrangementSpec builds one
 * only for its defaults before putting a media item together by parts (ub3).
 */
public final class ob3 {
    public ob3() {
    }
}
