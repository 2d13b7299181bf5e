package animation

import androidx.lifecycle.ViewModelStore
import tw.com.cydatro.app.App

/**
 * The store shared by the whole process, for the view models that outlive each activity.
 */
object ViewStoreProducer : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = App.viewModelStore
}
