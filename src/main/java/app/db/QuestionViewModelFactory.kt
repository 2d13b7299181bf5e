/*
 * Resolves the ViewModelProvider.Factory for QuestionFragment view models. It prefers the lazily
 * resolved owner's default factory and falls back to the fragment's default factory when the owner
 * does not implement HasDefaultViewModelProviderFactory. The owner is looked up only when invoke
 * runs.
 */
package app.db

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import tw.com.cydatro.app.modules.member.order.online.question.QuestionFragment

class QuestionViewModelFactory(private val fragment: QuestionFragment, private val lazyOwner : Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (if (lazyOwner.value is HasDefaultViewModelProviderFactory)
            (lazyOwner.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory else null)
            ?: fragment.defaultViewModelProviderFactory
    }
}
