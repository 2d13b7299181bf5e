package statelayout

import android.view.View

/**
 * Settings of a [StateLayoutManager]: the view whose place the state views share, the layout of
 * each state, and the ids inside the state views whose clicks go to [actionListener] as
 * (manager, clicked view).
 */
class StateLayoutBuilder(val targetView: View) {

    var emptyRes = 0
    var loadingRes = 0
    var loginRes = 0
    var errorRes = 0

    val clickableIds = ArrayList<Int>()

    var actionListener: ((Any?, Any?) -> Any?)? = null

    fun addClickableId(id: Int) {
        clickableIds.add(id)
    }
}
