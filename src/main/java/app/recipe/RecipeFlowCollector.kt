/*
 * Forwards each paging snapshot to the fragment's adapter; submitData suspends, so this must run
 * inside a coroutine.
 */
package app.recipe

import androidx.paging.PagingData
import app.api.Identifiable
import tw.com.cydatro.app.modules.explore.recipe.RecipeFragment

class RecipeFlowCollector(private val fragment: RecipeFragment) {

    suspend fun collect(pagingData: PagingData<out Identifiable>){
        val footerAdapter = fragment.getAdapter()
        footerAdapter.submitData(pagingData)
    }
}
