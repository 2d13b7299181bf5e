package app.valsavia;

import tw.com.cydatro.app.modules.member.carrier.setting.ValsaViaFragment;

/**
 * Injector of ValsaViaFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface FragmentInjector {
    void injectValsaViaFragment(ValsaViaFragment fragment);
}
