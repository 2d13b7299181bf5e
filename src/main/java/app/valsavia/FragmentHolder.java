/*
 * Keeps a single ValsaViaFragment reference in a final field and has no behaviour of its own.
 */
package app.valsavia;

import tw.com.cydatro.app.modules.member.carrier.setting.ValsaViaFragment;

public final class FragmentHolder {
    public final ValsaViaFragment fragment;

    public FragmentHolder(ValsaViaFragment fragment) {
        this.fragment = fragment;
    }
}
