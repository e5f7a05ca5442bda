package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

/** Stand-in for Compose's internal Animations: one float animation spec per vector component. */
public interface AnimationSpecs {
    FloatAnimationSpec get(int index);
}
