/*
 * Inflates the pickup order layout's view binding as a three-argument function, taking an
 * inflater, an optional parent and an attach flag. The companion holds one shared instance, which
 * PickupOrderFragment passes to its base class.
 */
package app.order.pickup

import android.view.LayoutInflater
import android.view.ViewGroup

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlin.jvm.internal.FunctionReferenceImpl

import tw.com.cydatro.app.databinding.FragmentMemberOrderPickupOnlineBinding

/**
 * Factory for the fragment binding: FragmentMemberOrderPickupOnlineBinding.inflate(LayoutInflater,
 * ViewGroup?, Boolean).
 */
class OrderPickupInflater:
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMemberOrderPickupOnlineBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentMemberOrderPickupOnlineBinding {
        return FragmentMemberOrderPickupOnlineBinding.inflate(p1, p2, p3)
    }

    companion object {
        val INFLATER = OrderPickupInflater()
    }
}
