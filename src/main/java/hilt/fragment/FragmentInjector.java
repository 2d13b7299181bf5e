package hilt.fragment;

/**
 * Declares one no-argument inject callback for implementers to supply.
 */
public interface FragmentInjector {
    void inject();
}
