package app.list

import app.ui.delegates.NoOpDelegate

/**
 * The promotion list's paging adapter: one schedule card per item.
 */
class PromotionPagingAdapter : SinglePagingAdapter(NoOpDelegate())
