package unnamed;

/** Stand-in for a renamed library class that ArrangementSpec's no-argument constructor builds and drops. */
public final class vk3 {
    public vk3() {
    }
}
