package app.list2

/**
 * The activity list's handler in its layout; the layout's category tabs filter the list through
 * it.
 */
class ActivityListHandler(@JvmField val fragment: ActivityListFragment2)
