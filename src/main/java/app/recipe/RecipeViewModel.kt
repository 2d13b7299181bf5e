package app.recipe

import app.api.calls.RecipeRepository
import app.flow.ApiFlow
import app.status.StatusLiveData
import app.ui.delegates.DelegateProvider
import androidx.lifecycle.MutableLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.UserModel
import tw.com.cydatro.app.repositories.request.RecipeListRequest

class RecipeViewModel(
    val repository: RecipeRepository
) : BaseViewModel(){
    val selectedIndex = MutableLiveData(0)
    /**
     * Every request field starts at zero.
     */
    val request = RecipeListRequest(0, 0, 0, 0)
    val requestState = StatusLiveData<List<UserModel.Recipe>>()
    /**
     * Lazy, so the flow is built only when first read, not at construction.
     */
    val flowLazy: Lazy<ApiFlow<UserModel.Recipe>> = lazy(DelegateProvider(7, this))
}
