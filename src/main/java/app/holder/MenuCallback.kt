package app.holder

/**
 * Takes the tab selections of a data-bound layout; sourceId tells which tab row's listener fired,
 * id is the picked tab's id.
 */
interface MenuCallback {
    fun onTabSelected(sourceId: Int, id: Int)
}
