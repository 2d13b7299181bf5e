package barcode;

/**
 * Injector of BarcodeFragment; the fragment component implements it.
 */
public interface BarcodeFragment_GeneratedInjector {
}
