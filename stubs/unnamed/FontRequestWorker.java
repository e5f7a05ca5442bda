package unnamed;

/** Stand-in for Compose UI's ImageVector under another renamed name: a vector icon, built once and cached in a static field. */
public class FontRequestWorker {
}
