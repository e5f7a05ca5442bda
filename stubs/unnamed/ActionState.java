package unnamed;

/** The composer (Compose runtime's Composer) under the name most of the renamed code uses; see Composer. */
public class ActionState extends Composer {}
