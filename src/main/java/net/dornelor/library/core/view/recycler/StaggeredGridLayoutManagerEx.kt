package net.dornelor.library.core.view.recycler

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A horizontal staggered grid of two rows: items fill the rows in pairs and the list scrolls
 * sideways.
 */
class StaggeredGridLayoutManagerEx : StaggeredGridLayoutManager(2, HORIZONTAL)
