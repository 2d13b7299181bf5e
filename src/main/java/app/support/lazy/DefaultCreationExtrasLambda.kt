package app.support.lazy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/** 懶加載預設創建上下文的 Lambda 實作。 */
class DefaultCreationExtrasLambda(
    @JvmField val lazyOwner: Lazy<Any>      // lazyOwner：延遲取得的 ViewModelStoreOwner
) : Lambda<Any>(0), Function0<Any> {

    /** 懶加載取得 ViewModel 創建的預設上下文。 */
    override fun invoke(): Any {
        // 從 owner 嘗試取出 HasDefaultViewModelProviderFactory
        val owner = lazyOwner.value as ViewModelStoreOwner
        // 若有預設的上下文，則使用；否則用 Empty
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
