package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Media3 transformer's EditedMediaItemSequence (media3-transformer isn't on the class path): edited items played one after another. */
public final class ProjectConfigGroup {
    public final List items;

    public ProjectConfigGroup(RequestWrapper... items) {
        this.items = Arrays.asList(items);
    }

    /** EditedMediaItemSequence.Builder.build(): the items the builder holds. */
    public ProjectConfigGroup(SequenceBuilder builder) {
        this.items = new java.util.ArrayList(builder.items.build());
    }

    /** EditedMediaItemSequence.buildUpon().setEditedMediaItems(items).build(): this sequence with other items. */
    public ProjectConfigGroup apply(List items) {
        return new ProjectConfigGroup((RequestWrapper[]) items.toArray(new RequestWrapper[0]));
    }
}
