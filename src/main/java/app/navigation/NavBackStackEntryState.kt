/*
 * Holds the state of one back-stack entry: values read once from the entry, a saved-state
 * controller and a lifecycle registry. On its first call, updateLifecycleState does one-time
 * setup. After that, it moves the registry to the lower of the host and target states.
 */
package app.navigation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.enableSavedStateHandles
import bundles.BundleUtils
import app.modules.callbacks.LambdaDispatcher
import navcore.NavBackStackEntry
import navcore.NavDestination
import navcore.ViewModelStoreProvider
import statecontrol.SavedStateController
import app.savedstate.SavedStateAttacher

class NavBackStackEntryState(val entry: NavBackStackEntry) {

    /**
     * Set on the first updateLifecycleState call so the attach, handle and restore steps run only
     * once.
     */
    var initialized = false
    val destination: NavDestination = entry.destination
    val arguments: Bundle? = entry.arguments
    var hostLifecycleState: Lifecycle.State = entry.hostLifecycleState
    val viewModelStore: ViewModelStoreProvider? = entry.viewModelStore
    val entryId: String = entry.entryId
    val savedState: Bundle? = entry.savedState

    val savedStateController =
        SavedStateController(SavedStateAttacher(entry, LambdaDispatcher(6, entry)))
    val savedStateViewModelFactoryLazy: Lazy<*> = lazy(kotlin.text.a_2(13))
    val lifecycleRegistry = LifecycleRegistry(entry)
    var targetLifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED
    /**
     * Reading value here creates the factory while the object is built, not on first use.
     */
    val savedStateViewModelFactory: SavedStateViewModelFactory =
        savedStateViewModelFactoryLazy.value as SavedStateViewModelFactory
    val viewModelLazy: Lazy<*> = lazy(kotlin.text.a_2(14))

    /**
     * Returns null when there are no arguments. Otherwise it returns a new Bundle with the same
     * entries, so changes to it leave arguments untouched.
     */
    fun copyArguments(): Bundle? {
        val args = arguments ?: return null
        val bundle = BundleUtils.bundleOf()
        bundle.putAll(args)
        return bundle
    }

    fun updateLifecycleState() {
        if (!initialized) {
            savedStateController.attacher.attachToOwner()
            initialized = true
            if (viewModelStore != null) {
                entry.enableSavedStateHandles()
            }
            savedStateController.performRestore(savedState)
        }
        // Lifecycle.State ordinals rise from DESTROYED to RESUMED, so the registry takes the lower
        // state: host RESUMED with target STARTED gives STARTED.
        if (hostLifecycleState.ordinal < targetLifecycleState.ordinal) {
            lifecycleRegistry.currentState = hostLifecycleState
        } else {
            lifecycleRegistry.currentState = targetLifecycleState
        }
    }

    override fun toString(): String {
        return NavBackStackEntry::class.simpleName + "($entryId)" +
                " destination=$destination"
    }
}
