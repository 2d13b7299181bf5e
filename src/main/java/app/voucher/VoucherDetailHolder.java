/*
 * Immutable holder that keeps a reference to one VoucherDetailFragment in a final field.
 */
package app.voucher;

import tw.com.cydatro.app.modules.member.order.online.voucher.detail.VoucherDetailFragment;

public final class VoucherDetailHolder {
    public final VoucherDetailFragment fragment;

    public VoucherDetailHolder(VoucherDetailFragment fragment) {
        this.fragment = fragment;
    }
}
