/*
 * Passes app bar scroll to `ToolbarUtils.applyScrollOffset` so the toolbar reacts as the header
 * collapses. `kind` picks the fragment and binding: 0 is the promotion detail header, and anything
 * else is the topic detail list.
 */
package app.cart.coroutine

import app.databinding.ShopHeaderBinding
import app.databinding.TabbedListBindingBase
import app.ui.base2.ListBindingFragment
import app.toolbar.ToolbarUtils

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

import kotlin.math.abs

import tw.com.cydatro.app.modules.promotion.detail.DetailFragment
import tw.com.cydatro.app.modules.topic.detail.DetailFragment as TopicDetailFragment

class ToolbarOffsetListener(
    private val fragment: ListBindingFragment<*, *>,
    private val kind: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {

        when (kind) {

            0 -> {

                val toolbar: MaterialToolbar = ((fragment as DetailFragment).binding!! as ShopHeaderBinding).toolbar
                // `verticalOffset` is 0 when expanded and negative while collapsing, so `abs`
                // gives the scrolled distance. The range is the bar height minus 500; for example,
                // an 800-tall bar gives 300. A fragment that does not match `kind` fails the cast.
                ToolbarUtils.applyScrollOffset(toolbar, abs(verticalOffset), appBarLayout.height - 500)
            }

            else -> {

                val toolbar: MaterialToolbar = ((fragment as TopicDetailFragment).binding!! as TabbedListBindingBase).toolbar
                ToolbarUtils.applyScrollOffset(toolbar, abs(verticalOffset), appBarLayout.height - 500)
            }
        }
    }
}
