package app.notice

/**
 * Injector of NoticeListFragment; the fragment component implements it.
 */
interface NoticeListFragment_GeneratedInjector
