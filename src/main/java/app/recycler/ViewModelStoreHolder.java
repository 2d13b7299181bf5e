/*
 * Exposes one shared ViewModelStore, obtained from App.Companion the first time getStore is called
 * and cached afterwards by a Kotlin lazy delegate.
 */
package app.recycler;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.App;

public abstract class ViewModelStoreHolder {
    public static final Lazy store;

    static {
        Function0<ViewModelStore> initializer = App.Companion::getViewModelStore;
        store = LazyKt.lazy(initializer);
    }

    public static final ViewModelStore getStore() {
        Object value = store.getValue();
        return (ViewModelStore) value;
    }
}
