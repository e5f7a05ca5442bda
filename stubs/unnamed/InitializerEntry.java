package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/** Stand-in for lifecycle's ViewModelInitializer (its fields are internal): a view model class and how to create it. */
public final class InitializerEntry {
    public final KClass modelClass;
    public final Initializer initializer;

    public InitializerEntry(KClass modelClass, Initializer initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }

    public interface Initializer {
        ViewModel create(CreationExtras extras);
    }
}
