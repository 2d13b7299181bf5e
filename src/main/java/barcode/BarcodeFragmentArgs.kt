package barcode

/**
 * Arguments of BarcodeFragment: no, the number shown as a barcode.
 */
data class BarcodeFragmentArgs(val no: String)
