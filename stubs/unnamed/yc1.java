package unnamed;

/** Stand-in for Compose runtime's DisposableEffectScope under its renamed name (yc1): the receiver of a DisposableEffect block. */
public class yc1 {
}
