/*
 * Holds one SubOrderItemFragment reference, set at construction and never replaced.
 */
package suborder.item;

import tw.com.cydatro.app.modules.member.order.online.suborder.item.SubOrderItemFragment;

public final class SubOrderItemFragmentHolder {

    public final SubOrderItemFragment fragment;
    public SubOrderItemFragmentHolder(SubOrderItemFragment fragment) {
        this.fragment = fragment;
    }
}
