package cartpayment;

/**
 * Injector of PaymentFragment; the fragment component implements it.
 */
public interface PaymentFragment_GeneratedInjector {
}
