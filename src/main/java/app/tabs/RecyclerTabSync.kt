package app.tabs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import scroll.ScrollStateListener
import net.dornelor.library.core.view.tabs.TabLayout as CoreTabLayout
import scrolling.TabClickAction
import scrolling.TopSmoothScroller

/**
 * Time to sync a [TabLayout] widget with some kind of scrolling list, maybe a [RecyclerView].
 *
 * Simply call [attach] to hook everything up.
 *
 * The synching goes both ways. If the user selects a tab then the RecyclerView
 * is pushed into view, and if the user scrolls the RecyclerView then a Tab
 * is selected.
 *
 */
class RecyclerTabSync(
  val recyclerView: RecyclerView,
  tabLayout: CoreTabLayout,
  val appBarLayout: AppBarLayout?
) {
  /**
   * This assignment compiles only because the core TabLayout is a subclass of the Material
   * TabLayout.
   */
  val tabLayout: TabLayout = tabLayout
  val smoothScroller = TopSmoothScroller(recyclerView.context, 1)
  val clickBinder = TabClickBinder(tabLayout)
  val tabSelectedListener = TabScrollListener(this)
  val scrollListener = ScrollStateListener(2, this)
  var scrollState = 0

  // When set, selecting a tab scrolls the list to it
  var syncEnabled = false

  // When set, the next sync runs whatever the scroll state
  var pendingSync = false

  /**
   * Remove listeners that would be hooked up during an [attach] call.
   */
  fun detach() {
    // This drops every scroll listener on the RecyclerView, including ones added by other code,
    // not only scrollListener.
    recyclerView.clearOnScrollListeners()

    for (index in 0..<tabLayout.tabCount) {
      tabLayout.getTabAt(index)!!.view.setOnClickListener(null)
    }

    for (index in 0..<clickBinder.listeners.size) {
      clickBinder.listeners
        .asReversed()
        .removeAt(index)
    }

    tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    recyclerView.removeOnScrollListener(scrollListener)
  }

  /**
   * Hook up all the listeners needed to maintain a continuous
   * sync between a RecyclerView and a TabLayout.
   */
  fun attach() {
    // Detaching first keeps repeated attach calls from stacking tab, click and scroll listeners.
    detach()

    // Make sure there is an adapter
    if (recyclerView.adapter == null) {
      throw RuntimeException("Cannot attach with no Adapter provided to RecyclerView")
    }

    // Make sure there is a tab list
    if (tabLayout.tabCount == 0) {
      throw RuntimeException("Cannot attach with no tabs provided to TabLayout")
    }

    // Added before bindClicks so the first click already reaches this action.
    clickBinder.listeners.add(TabClickAction(2, this))

    // We're all clear, bind the click events
    clickBinder.bindClicks()

    // Attach the tab and scroll listeners
    tabLayout.addOnTabSelectedListener(tabSelectedListener)
    recyclerView.addOnScrollListener(scrollListener)

    // Force the first sync
    pendingSync = true

    // Select the tab for the current scroll position
    syncTabToScroll()
  }

  /**
   * Update the currently selected tab based on the scrolling list.
   * This figures out what is the topmost visible view and syncs to it.
   */
  fun syncTabToScroll() {
    // Let's find out what is topmost in the layout manager
    val topMostIndex = when (val layoutManager = recyclerView.layoutManager) {
      is LinearLayoutManager -> {
        // With no visible items this is RecyclerView.NO_POSITION (-1); the topMostIndex check
        // below then skips the sync.
        val firstShowingIndex = layoutManager.findFirstVisibleItemPosition()
        var foundTop = false
        var atPosition = firstShowingIndex

        for (pos in firstShowingIndex..<layoutManager.itemCount) {
          val view = layoutManager.findViewByPosition(pos) ?: continue

          // An item counts as the top one when it spans y = 1: top -40 and bottom 120 matches, top
          // 2 does not. The first match wins.
          if (view.top <= 1 && view.bottom >= 1) {
            // We have the RecyclerView item touching the top of the window
            foundTop = true
            atPosition = pos
            break
          }
        }

        // Return the top index we found if not off-screen
        if (foundTop) atPosition else firstShowingIndex
      }

      is StaggeredGridLayoutManager -> {
        val viewIds = layoutManager.findFirstCompletelyVisibleItemPositions(null)
        // A null result falls back to position 0.
        val firstCompletelyVisibleItemPosition = viewIds.minOrNull() ?: 0
        var atPosition = firstCompletelyVisibleItemPosition
        var foundTop = false

        for (pos in firstCompletelyVisibleItemPosition..<layoutManager.itemCount) {
          val view = layoutManager.findViewByPosition(pos) ?: continue

          if (view.top <= 1 && view.bottom >= 1) {
            // We have the RecyclerView item touching the top of the window
            foundTop = true
            atPosition = pos
            break
          }
        }

        if (foundTop) atPosition else firstCompletelyVisibleItemPosition
      }

      else -> 0
    }

    // Only sync when a sync is pending or the list is being dragged or settling
    if (topMostIndex >= 0) {
      // While idle, only a pending sync gets through; dragging or settling always syncs.
      if (!pendingSync && scrollState != RecyclerView.SCROLL_STATE_DRAGGING && scrollState != RecyclerView.SCROLL_STATE_SETTLING) return

      pendingSync = false

      // Scanning from the last tab picks the highest tab whose tag is at most topMostIndex: with
      // tags 0, 5 and 12 and topMostIndex 7, the tab tagged 5 is chosen. If every tag is above
      // topMostIndex, nothing is selected, and a null tag throws.
      for (index in tabLayout.tabCount - 1 downTo 0) {
        if (topMostIndex >= tabLayout.getTabAt(index)?.tag as Int) {
          // Skipping an already selected tab avoids firing reselect listeners on every scroll.
          if (!tabLayout.getTabAt(index)!!.isSelected) {
            tabLayout.getTabAt(index)!!.select()
          }
          return
        }
      }
    }
  }
}
