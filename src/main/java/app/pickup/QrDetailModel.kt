package app.pickup

/**
 * The voucher page's handler, bound as its layout's handler: calling the store and opening its map
 * start from fragment.
 */
class QrDetailModel(@JvmField val fragment: PickupFragment2)
