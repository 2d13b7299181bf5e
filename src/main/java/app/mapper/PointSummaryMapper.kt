/*
 * Summarises a point index response as an Index built from its first point entry, marking whether
 * that entry expires in the current calendar year.
 */
package app.mapper

import app.api.Transformer
import app.checkout.view.Index
import java.util.Calendar
import java.util.Date
import tw.com.cydatro.app.repositories.response.PointIndexResult

class PointSummaryMapper : Transformer {

    override fun transform(o: Any?): Any {
        val response = o as PointIndexResult
        val now = Calendar.getInstance()
        val value = response.points
        val first = value.firstOrNull()
        if (first != null) {
            val exp = Calendar.getInstance()
            exp.time = first.expired
            val isRecent = now.get(Calendar.YEAR) == exp.get(Calendar.YEAR)
            return Index(
                response.total,
                first.year,
                first.point,
                first.expired,
                isRecent
            )
        } else {
            // With no point entries, the Index keeps the total but uses zero year and points, the
            // current time as expiry and a false flag.
            return Index(response.total, 0, 0, Date(), false)
        }
    }
}
