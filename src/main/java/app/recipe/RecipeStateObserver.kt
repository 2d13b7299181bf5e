/*
 * Feeds the view model's lazily built paged flow into the fragment adapter; collectLatest cancels
 * an unfinished submit when a newer snapshot arrives.
 */
package app.recipe

import kotlinx.coroutines.flow.collectLatest
import tw.com.cydatro.app.modules.explore.recipe.RecipeFragment

class RecipeStateObserver(private val fragment: RecipeFragment) {

    suspend fun observe(){
        val vm = fragment.viewModel
        val flow = vm.flowLazy.value
        val collector = RecipeFlowCollector(fragment)
        flow.collectLatest(collector::collect)
    }
}
