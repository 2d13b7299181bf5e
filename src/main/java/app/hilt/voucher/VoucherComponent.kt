package app.hilt.voucher

/**
 * Injector of VoucherFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface VoucherComponent
