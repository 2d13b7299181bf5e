package app.hilt.fragment

/**
 * Injector of FinishFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface FinishFragmentEntryPoint
