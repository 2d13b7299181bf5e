/*
 * Turns any item click on the finish screen into a member refresh that receives a kind 3
 * FragmentProvider, which pops the back stack when invoked; actions and empty events do nothing.
 */
package app.hilt.fragment

import android.view.View
import app.api.Identifiable
import app.listener.ItemEventListener
import tw.com.cydatro.app.modules.cart.finish.FinishFragment

class FinishFragmentListener(@JvmField val fragment: FinishFragment) : ItemEventListener<Identifiable> {

    override fun onItemClick(position: Int, view: View, item: Identifiable) {
        fragment.userViewModel.refreshMember(FragmentProvider(fragment, 3))
    }

    override fun onItemAction(position: Int, item: Identifiable?, action: String?) {
    }

    override fun onEmpty() {
    }

}
