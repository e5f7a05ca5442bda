package unnamed;

/** Up to three collaborators of the video editor view model, grouped for one of its parts. */
public final class ComponentGroup {
    public Object first;
    public Object second;
    public Object third;

    public ComponentGroup() {
    }

    public ComponentGroup(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public ComponentGroup(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
