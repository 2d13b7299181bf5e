package app.hilt

/**
 * Injector of HiltFragmentInjector: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface HiltFragmentInjector
