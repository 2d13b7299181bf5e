/*
 * A plain holder for a numbered, titled entry with start and end dates and Identifiable extras;
 * only the subtitle may be null.
 */
package app.checkout.view

import app.api.Identifiable
import java.util.Date

class ScheduleEntry(
    val no: String,
    val title: String,
    val subtitle: String?,
    val startTime: Date,
    val endTime: Date,
    val extras: List<Identifiable>
)
