package app.order.detail2

/**
 * Injector of DetailFragmentBase: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface DetailFragmentBase_GeneratedInjector
