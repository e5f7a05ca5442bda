package unnamed;

/** Stand-in for Compose UI's TransformedText under its renamed name (compared and hashed only). */
public class xw5 {
}
