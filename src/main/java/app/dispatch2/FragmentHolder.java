/*
 * Immutable holder keeping the one DonorFragment reference passed at construction.
 */
package app.dispatch2;

public final class FragmentHolder {
    public final DonorFragment fragment;

    public FragmentHolder(DonorFragment donorFragment) {
        this.fragment = donorFragment;
    }
}
