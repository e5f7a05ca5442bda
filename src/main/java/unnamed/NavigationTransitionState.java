package unnamed;

/** The state of a back-navigation gesture: the base of InProgressState. */
public abstract class NavigationTransitionState {
}
