/*
 * Callback for RecipeFragment whose result is chosen by the index fixed at construction: 0 yields
 * a holder, 1 the two tab labels, and any other value starts a load into the view model's request
 * state.
 */
package app.recipe

import app.entity.IdNamePair
import app.viewmodel.RepositoryDispatch
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.explore.recipe.RecipeFragment

class RecipeFragmentAction(
    private val fragment: RecipeFragment,
    private val index: Int
) : () -> Any?{

    override fun invoke(): Any? = when(index){
        0 -> RecipeFragmentHolder(fragment)
        1 -> {
            val string = fragment.getString(R.string.explore_tabs_newest)
            val arg1 = IdNamePair(0, string)
            val string1 = fragment.getString(R.string.explore_tabs_rate)
            val arg2 = IdNamePair(1, string1)
            listOf(arg1, arg2)
        }
        else -> {
            val vm = fragment.viewModel
            val state = vm.requestState
            vm.loadLiveData(state, RepositoryDispatch(28, vm, null))
            // Returning Unit keeps this branch a value for the Any? result.
            Unit
        }
    }
}
