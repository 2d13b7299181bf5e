package app.list2

import app.api.calls.NoArgMultiCall
import app.mapper.ExploreArticleMapper

/**
 * Loads the explore landing page of the given kind (see NoArgMultiCall) as its list of rows.
 */
class FooterLoadLambda(private val model: ListViewModel, continuation: Any?, private val kind: Int) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        model.repository.createFlow(ExploreArticleMapper(), NoArgMultiCall(model.repository, null, kind))
}
