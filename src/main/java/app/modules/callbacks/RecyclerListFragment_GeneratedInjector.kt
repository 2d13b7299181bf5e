package app.modules.callbacks

/**
 * Injector of RecyclerListFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface RecyclerListFragment_GeneratedInjector
