package unnamed;

/** Stand-in for a library item delivered through a FlowHolder. */
public class FlowItem {
}
