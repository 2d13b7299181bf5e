package text.compat

import tw.com.cydatro.app.modules.member.order.barcode.BarcodeFragment

/**
 * The barcode screen's click handler, bound as its layout's handler: the toolbar's up button
 * navigates up from host.
 */
class BarcodeViewModel(@JvmField val host: BarcodeFragment)
