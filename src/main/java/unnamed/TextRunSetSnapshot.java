package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * What the preview players were last built from: a copy of the document's runs with its settings,
 * tracks and extras. Two snapshots are equal when all four are, which lets a seek skip the rebuild.
 */
public final class TextRunSetSnapshot {
    public final List runs;
    public final Object settings;
    public final Object tracks;
    public final Object extras;

    public TextRunSetSnapshot(List runs, Object settings, Object tracks, Object extras) {
        this.runs = runs;
        this.settings = settings;
        this.tracks = tracks;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextRunSetSnapshot)) {
            return false;
        }
        TextRunSetSnapshot that = (TextRunSetSnapshot) other;
        return Objects.equals(runs, that.runs) && Objects.equals(settings, that.settings)
                && Objects.equals(tracks, that.tracks) && Objects.equals(extras, that.extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(runs, settings, tracks, extras);
    }
}
