package storecontent

/**
 * Injector of ContentFragment; the fragment component implements it.
 */
interface ContentFragment_GeneratedInjector
