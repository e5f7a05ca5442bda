package unnamed;

/** Stand-in for the scope ActionHandler2 kind 2 draws in: the value its background is drawn with. */
public class ItemScope {
    public Object content;
}
