package app.web

/**
 * Injector of WebActivity: its Hilt base casts the activity component to this type, and the
 * component implements it.
 */
interface HostInjector
