/*
 * Wraps a list of store items, held as rows, as one result.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.StoreModel

data class StoreListResult(
        val rows: List<StoreModel.Item>
)
