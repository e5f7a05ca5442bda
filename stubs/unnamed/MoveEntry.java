package unnamed;

/** Stand-in for DefaultItemAnimator's MoveInfo: a row moving by (dx, dy) to its new place. */
public class MoveEntry {
    public RowHolder holder;
    public float dx;
    public float dy;
}
