/*
 * Pairs an integer total with a list of PointModel.YearItem entries.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.PointModel

data class PointIndexResult (
    val total: Int,
    val points: List<PointModel.YearItem>,
)
