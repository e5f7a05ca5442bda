package unnamed;

/** Stand-in for the Compose scope whose one property a property lambda sets. */
public final class PropertyReceiver {
    public Object value;
}
