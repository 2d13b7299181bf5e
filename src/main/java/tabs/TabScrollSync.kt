/*
 * Keeps a tab strip and a RecyclerView in step, with each tab's tag holding the adapter position
 * where its section starts. Selecting a tab scrolls the list to that position through
 * scrollToItem. Scrolling the list makes scrollToCurrentTab select the tab whose section sits at a
 * probe line just below the top offset. tabSelectEnabled gates the tab-to-list direction and is
 * cleared after each programmatic scroll, while needsRecalc forces one tab update even when the
 * list is idle.
 */
package tabs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.tabs.TabClickBinder
import scrolling.TopSmoothScroller
import scroll.ScrollStateListener

// ========== 滚动同步 ==========
internal class TabScrollSync(
    internal val recyclerView: RecyclerView,
    internal val tabLayout: net.dornelor.library.core.view.tabs.TabLayout,
    private val offset: Int,
) {
    init {
        TopSmoothScroller(recyclerView.context, 0)
    }

    internal val tabHelper = TabClickBinder(tabLayout)
    internal val tabListener = TabSelectListener(this)
    internal val scrollListener = ScrollStateListener(1, this@TabScrollSync)

    internal var scrollState = RecyclerView.SCROLL_STATE_IDLE
    internal var tabSelectEnabled = false  // ← 为 false 时忽略标签选中事件
    internal var needsRecalc = false  // ← 是否需要重新计算

    /**
     * Other or null layout managers skip the scroll but still disable selection handling.
     */
    internal fun scrollToItem(itemIndex: Int) {
        val lm = recyclerView.layoutManager

        // 滚动到指定item，并带上offset
        when (lm) {
            is LinearLayoutManager -> lm.scrollToPositionWithOffset(itemIndex, offset)
            is StaggeredGridLayoutManager -> lm.scrollToPositionWithOffset(itemIndex, offset)
        }

        // 禁用标签选中处理，直到重新启用
        tabSelectEnabled = false
    }

    fun scrollToCurrentTab() {
        // The probe line sits one pixel below offset: an offset of 0 probes y=1, so the == 0
        // branches below are taken only when offset is -1.
        val effectiveOffset = offset + 1
        val lm = recyclerView.layoutManager

        // 找到在"视线位置"的item索引
        val firstItem = when (lm) {
            is LinearLayoutManager -> {
                if (effectiveOffset == 0) {
                    lm.findFirstVisibleItemPosition()
                } else {
                    // Scans from the first visible position for the first laid-out child whose
                    // top-to-bottom range covers the probe line, skipping positions without a
                    // view; if none matches, the first visible position stays. For example, a
                    // probe of 49 and item 3 spanning 20..80 give 3.
                    var result = lm.findFirstVisibleItemPosition()
                    for (i in result until lm.itemCount) {
                        val v = lm.findViewByPosition(i) ?: continue
                        if (v.top <= effectiveOffset && v.bottom >= effectiveOffset) {
                            result = i
                            break
                        }
                    }
                    result
                }
            }

            is StaggeredGridLayoutManager -> {
                if (effectiveOffset == 0) {
                    lm.findFirstCompletelyVisibleItemPositions(null).minOrNull() ?: 0
                } else {
                    val positions = lm.findFirstCompletelyVisibleItemPositions(null)
                    var result = positions.minOrNull() ?: 0
                    for (i in result until lm.itemCount) {
                        val v = lm.findViewByPosition(i) ?: continue
                        if (v.top <= effectiveOffset && v.bottom >= effectiveOffset) {
                            result = i
                            break
                        }
                    }
                    result
                }
            }

            else -> 0
        }

        // A position of -1, as for an empty list, leaves the tabs untouched.
        if (firstItem < 0) return

        // 只在【拖动或惯性滚动中】或【设置了recalc标志】时才更新
        if (needsRecalc || scrollState == RecyclerView.SCROLL_STATE_DRAGGING || scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            needsRecalc = false

            var targetIndex = -1
            // Scans tabs from last to first and picks the last one whose start tag is at or below
            // firstItem; tags 0, 5, 12 with a firstItem of 7 give tab 1. Every tab needs an Int
            // tag, in ascending order.
            for (i in tabLayout.tabCount - 1 downTo 0) {
                val tabStart = tabLayout.getTabAt(i)?.tag as Int
                if (firstItem >= tabStart) {
                    targetIndex = i
                    break
                }
            }

            // Selecting only when the tab is not already selected avoids re-firing the tab
            // selection listeners.
            if (targetIndex >= 0 && !tabLayout.getTabAt(targetIndex)!!.isSelected) {
                tabLayout.getTabAt(targetIndex)!!.select()
            }
        }
    }
}
