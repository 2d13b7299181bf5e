/*
 * Wraps a single store detail model as one response result object.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.StoreModel

data class StoreDetailResult(
        val detail: StoreModel.Detail
)
