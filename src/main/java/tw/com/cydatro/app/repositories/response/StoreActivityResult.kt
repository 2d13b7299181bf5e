/*
 * Holds the region and store lists returned together as one activity result.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.StoreModel

data class StoreActivityResult(
        val regions: List<StoreModel.Region>,
        val stores: List<StoreModel.Store>
)
