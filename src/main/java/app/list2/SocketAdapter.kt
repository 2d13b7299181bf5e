package app.list2

/**
 * Injector of a fragment of this package: the fragment component implements it.
 */
interface SocketAdapter
