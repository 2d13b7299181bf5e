/*
 * Supplies ViewPager2 pages from list, one page per element. mode decides whether each element is
 * a Fragment or a lambda that builds one.
 */
package app.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ListFragmentStateAdapter(

    fm: FragmentManager,

    lifecycle: Lifecycle,

    val list: List<Any>,

    val mode: Int

) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount() = list.size

    // Mode 0 holds fragments; any other mode holds fragment factories.
    @Suppress("UNCHECKED_CAST")
    override fun createFragment(position: Int): Fragment = when (mode) {
        // Mode 0 returns the same instance on every call, while factory elements build a new
        // fragment on each call.
        0 -> list[position] as Fragment
        else -> (list[position] as () -> Any).invoke() as Fragment
    }

}
