package unnamed;

/**
 * One track of the audio library that the Dart side returns for a search (the video editor's
 * audio library track): id, title, artist, audio and cover URLs, and duration in seconds.
 */
public final class fb6 {
    public final long id;
    public final String title;
    public final String artist;
    public final String audioUrl;
    public final String coverUrl;
    public final int durationSeconds;

    public fb6(long id, String title, String artist, String audioUrl, String coverUrl, int durationSeconds) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.audioUrl = audioUrl;
        this.coverUrl = coverUrl;
        this.durationSeconds = durationSeconds;
    }
}
