package nav

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import launcher.base.BaseActivity
import tw.com.cydatro.app.modules.main.MainActivity
import tw.com.cydatro.app.modules.main.MainActivity_GeneratedInjector

/**
 * Hilt base of MainActivity: it builds the activity component lazily, runs injection once when the
 * context becomes available, and creates view models through the Hilt factory.
 */
abstract class NavBaseActivity : BaseActivity(), GeneratedComponentManager<Any> {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    var injected = false

    // Registration happens in the constructor, before any lifecycle callback runs.
    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                val injector = generatedComponent() as MainActivity_GeneratedInjector
                val activity = this as MainActivity
                injector.injectMainActivity(activity)
            }
        }
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    /** Double-checked locking on the volatile field creates exactly one manager per activity. */
    fun getComponentManager(): ActivityComponentManager {
        componentManager?.let { return it }
        synchronized(componentLock) {
            return componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = getComponentManager().savedStateHandleHolder
        savedStateHandleHolder = holder
        // Extras are filled only while unset.
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null if onCreate never completed; otherwise the held extras are reset so the next
        // onCreate fills them again.
        savedStateHandleHolder?.clear()
    }
}
