package suborder.item

/**
 * Injector of SubOrderItemFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface SubOrderItemFragmentInjector
