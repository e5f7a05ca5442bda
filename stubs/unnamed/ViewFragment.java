package unnamed;

/** Stand-in for the renamed fragment whose view-lifecycle observer checks that its view exists: isViewPending while onCreateView has given none. */
public class ViewFragment {
    public boolean isViewPending;
}
