package app.support.lazy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import tw.com.cydatro.app.modules.search.result.SearchResultFragment

/** 懶加載預設 ViewModelFactory 的 Lambda 實作。 */
class DefaultViewModelFactoryLambda(
    @JvmField val fragment: SearchResultFragment,    // fragment：當作後備的預設 factory 來源
    @JvmField val lazyOwner: Lazy<Any>      // lazyOwner：延遲取得的 ViewModelStoreOwner
) : Lambda<Any>(0), Function0<Any> {

    /** 懶加載取得 ViewModel 創建所需的預設 Factory。 */
    override fun invoke(): Any {
        // 從 owner 嘗試取出 HasDefaultViewModelProviderFactory
        val owner = lazyOwner.value as ViewModelStoreOwner
        // 若有提供預設的Factory，則用提供的；否則退回 fragment 的預設
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
