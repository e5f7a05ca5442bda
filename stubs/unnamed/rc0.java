package unnamed;

/** Stand-in for Compose foundation's drag event (rc0) under its renamed name: the common type of bo4, qn4, sn4 and rn4. */
public interface rc0 {
}
