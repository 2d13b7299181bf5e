package app.recipe

import app.paging.CollectorScope
import tw.com.cydatro.app.modules.explore.recipe.RecipeFragment

class RecipeFlowCollector(private val fragment: RecipeFragment) {

    /**
     * Called per emission; each one goes straight to the footer adapter.
     */
    suspend fun collect(pagingData: CollectorScope){
        val footerAdapter = fragment.getFooterAdapter()
        footerAdapter.submitData(pagingData)
    }
}
