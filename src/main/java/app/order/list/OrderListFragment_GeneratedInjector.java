package app.order.list;

/**
 * Injector of OrderListFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface OrderListFragment_GeneratedInjector {
}
