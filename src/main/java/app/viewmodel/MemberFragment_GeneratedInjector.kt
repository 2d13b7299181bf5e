package app.viewmodel

/**
 * Injector of MemberFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface MemberFragment_GeneratedInjector
