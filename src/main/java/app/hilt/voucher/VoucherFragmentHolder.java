/*
 * Immutable holder keeping the single VoucherFragment reference supplied at construction.
 */
package app.hilt.voucher;

import tw.com.cydatro.app.modules.member.order.online.voucher.VoucherFragment;

public final class VoucherFragmentHolder {
    public final VoucherFragment fragment;

    public VoucherFragmentHolder(VoucherFragment voucherFragment) {
        this.fragment = voucherFragment;
    }
}
