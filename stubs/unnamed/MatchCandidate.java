package unnamed;

import android.content.Context;

/** Stand-in for Media3's MediaCodecInfo as a decoder sort scores it: its name and what it supports for a format. */
public abstract class MatchCandidate {
    public final String name;

    protected MatchCandidate(String name) {
        this.name = name;
    }

    public abstract boolean matchesContext(Context context, Format format, boolean strict);

    public abstract boolean matchesFormat(Format format);

    public abstract boolean isCompatible(Context context, Format format);
}
