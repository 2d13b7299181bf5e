/*
 * Handles a tab view click. Kind 0 calls every TabClickBinder listener with the clicked tab and
 * its index, and any other kind calls a three-argument function with view, index and 0.
 */
package app.tabs

import android.view.View

class TabClickListener(
    val index: Int,
    val kind: Int,
    val target: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> with(target as TabClickBinder) {
                val iterator = listeners.iterator()
                while (iterator.hasNext()) {
                    iterator.next().invoke(tabLayout.getTabAt(index)!!, index)
                }
            }

            else -> with(target as (View, Int, Int) -> Unit) {
                invoke(view!!, index, 0)
            }
        }
    }
}
