package coupon.records

/**
 * The handler the coupon records page's layout is given; the layout binds nothing to it.
 */
class ItemClickListener
