package app.checkout.view

import java.util.Date

/**
 * With no equals override, entries with identical fields still compare unequal.
 */
class TimedEntry(
    val title: String,
    val subtitle: String?,
    startTime: Date,
    endTime: Date,
    val tags: ArrayList<*>?
)
