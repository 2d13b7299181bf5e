package app.list

import app.ui.delegates.ScheduleItemDelegate

/**
 * The promotion list's paging adapter: one schedule card per item.
 */
class PromotionPagingAdapter : SinglePagingAdapter(ScheduleItemDelegate())
