/*
 * Wraps the list of store regions as one index response result.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.StoreModel

data class StoreIndexResult(
        val regions: List<StoreModel.Region>
)
