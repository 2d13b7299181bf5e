package app.mapper

import app.api.Transformer
import app.checkout.view.Relation
import app.checkout.view.ScrollableItemListA
import tw.com.cydatro.app.repositories.response.ExploreOverviewResult

/**
 * The explore overview as rows: the exhibition grid, the topics row, then the activities and the
 * recipes one row each. Empty sections are left out.
 */
class ExploreOverviewMapper : Transformer {

    override fun transform(result: Any?): Any {
        result as ExploreOverviewResult
        val items = ArrayList<Any>()
        if (result.exhibitions.isNotEmpty()) items.add(Relation(result.exhibitions, -3))
        if (result.topics.isNotEmpty()) items.add(ScrollableItemListA(result.topics))
        items.addAll(result.activities)
        items.addAll(result.recipes)
        return items
    }
}
