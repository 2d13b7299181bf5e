/*
 * A plain holder for a named entry with an optional image, start and end dates and nullable
 * content.
 */
package app.checkout.view

import java.util.Date

class TimedEntry(
    val name: String,
    val image: String?,
    val startTime: Date,
    val endTime: Date,
    val content: ArrayList<*>?
)
