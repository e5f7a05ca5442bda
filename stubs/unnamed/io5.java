package unnamed;

import java.util.List;

/** Stand-in for Compose UI's text toolbar menu under its renamed name (io5): the items' titles and, at the same index, what each runs. */
public final class io5 {
    public final List<String> titles;
    public final List<Runnable> actions;

    public io5(List<String> titles, List<Runnable> actions) {
        this.titles = titles;
        this.actions = actions;
    }
}
