package unnamed;

/** Stand-in for DefaultItemAnimator's ChangeInfo: the row whose content changed. */
public class ChangeEntry {
    public RowHolder holder;
}
