package unnamed;

/** Stand-in for the block a Compose effect (LaunchedEffect, DisposableEffect) runs, as MediaUtils casts it for ResultUtils. */
public interface EffectBlock {
}
