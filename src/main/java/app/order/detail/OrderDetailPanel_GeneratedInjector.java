package app.order.detail;

/**
 * Injector of OrderDetailPanel: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface OrderDetailPanel_GeneratedInjector {
}
