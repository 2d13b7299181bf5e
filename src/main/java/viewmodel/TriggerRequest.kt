package viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KClass

/**
 * View models that a screen publishes for the other screens of the same activity, keyed by their
 * class. An owner's entry is dropped when the owner is destroyed.
 */
object TriggerRequest {

    val stores = HashMap<LifecycleOwner, MutableMap<KClass<*>, Any>>()

    val observer = LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            stores.remove(source)
        }
    }
}
