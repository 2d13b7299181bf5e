package accountstart;

import androidx.lifecycle.ViewModelStore;

import app.recycler.ViewModelStoreHolder;

import kotlin.jvm.functions.Function0;

/**
 * Store of StartFragment's shared view models: the app-wide store, so the start screen sees the
 * same UserViewModel as the main screen.
 */
public final class StartSharedStoreProducer implements Function0<ViewModelStore> {
    public static final StartSharedStoreProducer INSTANCE = new StartSharedStoreProducer();

    @Override
    public final ViewModelStore invoke() {
        return ViewModelStoreHolder.getStore();
    }
}
