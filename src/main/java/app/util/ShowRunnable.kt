/*
 * Maps a kind code to one field of a response model: invoke switches on kind, casts data to that
 * kind's class and reads the field, and returns data unchanged for any kind not listed.
 */
package app.util

import tw.com.cydatro.app.repositories.models.PickupCheckResult
import tw.com.cydatro.app.repositories.models.PickupListModel
import tw.com.cydatro.app.repositories.response.CashierInfoResult
import tw.com.cydatro.app.repositories.response.CountResult
import tw.com.cydatro.app.repositories.response.ExchangeDetailResult
import tw.com.cydatro.app.repositories.response.ExchangeIndexResult
import tw.com.cydatro.app.repositories.response.FaqIndexResult
import tw.com.cydatro.app.repositories.response.FavoriteExistsResult
import tw.com.cydatro.app.repositories.response.LotteryIndexResult
import tw.com.cydatro.app.repositories.response.MemberMgmExistsRequest

/**
 * Picks the part of a response payload that a screen shows; [kind] names the payload type. A
 * payload of another type fails its cast.
 */
class ShowRunnable(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? = when (kind) {
        9 -> (data as CashierInfoResult).info
        // Kinds 12 and 16 share one branch, and both yield CountResult.total.
        12, 16 -> (data as CountResult).total
        13 -> (data as ExchangeDetailResult).detail
        14 -> (data as ExchangeIndexResult).categories
        15 -> (data as FaqIndexResult).categories
        17 -> (data as FavoriteExistsResult).exists
        18 -> (data as LotteryIndexResult).categories
        20 -> (data as MemberMgmExistsRequest).exists
        21 -> (data as PickupListModel).orders
        // Kind 22 returns the cast payload itself; null data throws here and in each listed branch
        // above.
        22 -> data as PickupCheckResult
        else -> data
    }
}
