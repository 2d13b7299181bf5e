package app.voucher;

/**
 * Injector of VoucherDetailEntryPoint: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface VoucherDetailEntryPoint {
}
