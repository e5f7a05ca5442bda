package unnamed;

import java.util.Set;

/** Stand-in for Media3 transformer's EditedMediaItemSequence.Builder: the track types it carries and its items, in order. */
public final class SequenceBuilder {
    public final Set trackTypes;
    public final ListBuilder items = new ListBuilder(4);

    public SequenceBuilder(Set trackTypes) {
        this.trackTypes = trackTypes;
    }
}
