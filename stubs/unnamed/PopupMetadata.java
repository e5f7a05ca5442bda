package unnamed;

/** Stand-in for what a Compose popup position provider reports about the popup it places. */
public interface PopupMetadata {
}
