/*
 * Holds a ProfileFragment reference so that code it is given to can reach the fragment.
 */
package profile;

import tw.com.cydatro.app.modules.member.profile.ProfileFragment;

public final class ProfileFragmentHolder {
    public final ProfileFragment fragment;

    public ProfileFragmentHolder(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
