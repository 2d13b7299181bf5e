/*
 * Wraps the list of lottery categories in a single result value.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.LotteryModel

data class LotteryIndexResult(
    val categories: List<LotteryModel.Category>
)
