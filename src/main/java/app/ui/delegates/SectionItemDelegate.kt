/*
 * Binder adapter giving every view type the card_home_task_video layout.
 */
package app.ui.delegates

import app.binder.BaseBinderAdapter
import tw.com.cydatro.app.R

class SectionItemDelegate : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int = R.layout.card_home_task_video
}
