package soldout

import androidx.fragment.app.FragmentActivity
import tw.com.cydatro.app.modules.member.order.online.soldout.SoldOutFragment

/**
 * The sold-out screen's handler, bound as its layout's handler: the toolbar's up button navigates
 * up from fragment.
 */
class DetailAdapterState(
    @JvmField val activity: FragmentActivity,
    @JvmField val fragment: SoldOutFragment
)
