/*
 * Sends a member-setting request for a given name and flag and hands each result to a
 * SettingUpdateAction for the same fragment.
 */
package app.setting;

import app.api.calls.MemberRepository;
import app.api.calls.MemberSettingCall;
import app.viewmodel.ObserverAdapter;

import tw.com.cydatro.app.modules.member.setting.SettingFragment;

public final class SettingObserver {
    public final SettingFragment fragment;

    public SettingObserver(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public final void loadAndObserve(String str, boolean z) {
        SettingFragment settingFragment = this.fragment;
        MemberRepository repository = settingFragment.getSettingViewModel().repository;
        // getViewLifecycleOwner throws if the fragment has no view, so call this only while the
        // view exists; the observer then stops when the view is destroyed.
        repository.request(new MemberSettingCall(repository, str, z)).observe(settingFragment.getViewLifecycleOwner(), new ObserverAdapter(new SettingUpdateAction(settingFragment, str, z), 19));
    }
}
