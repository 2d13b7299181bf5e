package app.promotion

/**
 * Injector of PromotionFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface PromotionFragment_GeneratedInjector
