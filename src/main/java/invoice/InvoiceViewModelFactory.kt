package invoice

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.invoice.InvoiceFragment

// Factory of the lazily resolved owner, falling back to the fragment's own default factory.
class InvoiceViewModelFactory(
    private val fragment: InvoiceFragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val value = owner.value
        // An owner without a default factory falls back to the fragment's own factory instead of
        // failing.
        return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
