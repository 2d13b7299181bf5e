package brarerex

/**
 * Injector of BrareRexFragment; the fragment component implements it.
 */
interface BrareRexFragment_GeneratedInjector
