package app.storeorder.ui

/**
 * Injector of StoreOrderListFragment; the fragment component implements it.
 */
interface StoreOrderListFragment_GeneratedInjector
