package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Stand-in for Compose UI's ViewFactoryHolder: the view group that hosts an AndroidView's view
 * in the composition, with the blocks and owners the composable sets on it.
 */
public class ViewFactoryHolder extends FrameLayout {
    public ActionHandler updateBlock;
    public ActionHandler releaseBlock;
    public ModifierChain modifier;
    public ka1 density;
    public LifecycleOwner lifecycleOwner;
    public SavedStateRegistryOwner savedStateRegistryOwner;

    public ViewFactoryHolder(Context context) {
        super(context);
    }

    public void setUpdateBlock(ActionHandler block) {
        this.updateBlock = block;
    }

    public void setReleaseBlock(ActionHandler block) {
        this.releaseBlock = block;
    }

    public void setModifier(ModifierChain modifier) {
        this.modifier = modifier;
    }

    public void setDensity(ka1 density) {
        this.density = density;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public void setSavedStateRegistryOwner(SavedStateRegistryOwner owner) {
        this.savedStateRegistryOwner = owner;
    }
}
