package app.modules.callbacks

/**
 * Injector of TaskFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface TaskFragment_GeneratedInjector
