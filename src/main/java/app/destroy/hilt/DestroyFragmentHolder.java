/*
 * Immutable holder of one DestroyFragment reference, fixed at construction, with no behavior of
 * its own.
 */
package app.destroy.hilt;

import tw.com.cydatro.app.modules.member.destroy.DestroyFragment;

public final class DestroyFragmentHolder {
    public final DestroyFragment fragment;

    public DestroyFragmentHolder(DestroyFragment fragment) {
        this.fragment = fragment;
    }
}
