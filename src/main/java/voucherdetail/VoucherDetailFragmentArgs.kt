package voucherdetail

/**
 * Arguments of the voucher detail screen: id, the voucher number.
 */
data class VoucherDetailFragmentArgs(val id: String)
