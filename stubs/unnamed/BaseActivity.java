package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Stand-in for androidx.activity's ComponentActivity (not on the class path here): the base of the
 * app's native screens: the platform Activity, its lifecycle as a LifecycleOwner, its view
 * models' store (kept across a configuration change, cleared when the screen finishes), and its
 * saved-state registry (what the Compose views it hosts save and restore).
 */
public abstract class BaseActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    /** The screen's lifecycle, moved along by its callbacks, for what binds to it (the camera). */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final SavedStateRegistryController savedState = SavedStateRegistryController.create(this);

    /** The store of the screen's view models; one kept over a configuration change is taken back in onCreate. */
    private ViewModelStore viewModelStore;

    /** The first request code of the result registrations; each registration takes the next one. */
    private static final int FIRST_RESULT_CODE = 24000;

    /** The result registrations in order: their contracts and callbacks, by request code less FIRST_RESULT_CODE. */
    private final List<ResultContract> resultContracts = new ArrayList<>();
    private final List<EditorResultCallback> resultCallbacks = new ArrayList<>();

    /**
     * Registers a request for a result (androidx's registerForActivityResult): the returned
     * launcher starts it, and the contract's reading of the answer goes to callback.
     */
    public final LoaderOptions registerForResult(ResultContract contract, EditorResultCallback callback) {
        resultContracts.add(contract);
        resultCallbacks.add(callback);
        return new LoaderOptions(this, FIRST_RESULT_CODE + resultContracts.size() - 1);
    }

    /** Starts the request registered under requestCode with input: a permission request or an activity for a result. */
    final void launchForResult(int requestCode, Object input) {
        ResultContract contract = resultContracts.get(requestCode - FIRST_RESULT_CODE);
        String[] permissions = contract.permissions(input);
        if (permissions != null) {
            requestPermissions(permissions, requestCode);
        } else {
            startActivityForResult(contract.createIntent(this, input), requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = requestCode - FIRST_RESULT_CODE;
        if (index >= 0 && index < resultContracts.size()) {
            resultCallbacks.get(index).onResult(resultContracts.get(index).parseResult(resultCode, data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int index = requestCode - FIRST_RESULT_CODE;
        if (index >= 0 && index < resultContracts.size()) {
            resultCallbacks.get(index).onResult(resultContracts.get(index).parsePermissionResult(grantResults));
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (this.viewModelStore == null) {
            Object kept = getLastNonConfigurationInstance();
            this.viewModelStore = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        }
        return this.viewModelStore;
    }

    /** The extras a view model factory gets by default: none beyond the store's own key. */
    public CreationExtras getDefaultViewModelCreationExtras() {
        return new MutableCreationExtras();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return this.viewModelStore;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return this.savedState.getSavedStateRegistry();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedState.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.savedState.performSave(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (this.viewModelStore != null && !isChangingConfigurations()) {
            this.viewModelStore.clear();
        }
        super.onDestroy();
    }
}
