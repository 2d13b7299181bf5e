package voucherlist

/**
 * Arguments of the pickup vouchers screen: id, the order whose vouchers are listed.
 */
data class VoucherFragmentArgs(val id: Int)
