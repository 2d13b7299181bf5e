/*
 * Holds the recipe-list screen state: the selected tab index, the request model, the request
 * status, and a paged flow built on first access.
 */
package app.recipe

import app.api.calls.RecipeRepository
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.status.StatusLiveData
import app.ui.delegates.DelegateProvider
import androidx.lifecycle.MutableLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.request.RecipeListRequest
import tw.com.cydatro.app.repositories.response.RecipeIndexResult

class RecipeViewModel(
    val repository: RecipeRepository
) : BaseViewModel(){
    val selectedIndex = MutableLiveData(0)
    val request = RecipeListRequest(0, 0, 0, 0)
    val requestState = StatusLiveData<RecipeIndexResult>()
    /**
     * Evaluated once, on the first read of value; the cast checks only that the result is a Flow,
     * not its element type.
     */
    @Suppress("UNCHECKED_CAST")
    val flowLazy: Lazy<Flow<PagingData<ArticleModel.Item>>> = lazy { DelegateProvider(7, this)() as Flow<PagingData<ArticleModel.Item>> }
}
