package unnamed;

/** How an image layer is censored (the kind is carried by the instance; nothing in the code reads a member). */
public final class CensorMode {
}
