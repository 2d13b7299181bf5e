/*
 * Turns a store detail response into its detail object, setting pickup when services contains "1"
 * and takeout when it contains "2".
 */
package app.mapper

import app.api.Transformer
import tw.com.cydatro.app.repositories.response.StoreDetailResult

class StoreDetailMapper : Transformer {
    override fun transform(data: Any?): Any {
        val result = data as StoreDetailResult
        val detail = result.detail
        detail.pickup = detail.services.contains("1")
        detail.takeout = detail.services.contains("2")
        return detail
    }
}
