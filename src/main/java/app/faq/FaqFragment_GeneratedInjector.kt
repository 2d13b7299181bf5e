package app.faq

/**
 * Injector of FaqFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface FaqFragment_GeneratedInjector
