package unnamed;

/** Stand-in for a Material3 colours holder (the colours a Placeholders item is drawn in); no member is read. */
public class ContentColors {
}
