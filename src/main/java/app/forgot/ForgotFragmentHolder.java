/*
 * Holds one ForgotFragment reference, set once by the constructor.
 */
package app.forgot;

import tw.com.cydatro.app.modules.account.forgot.ForgotFragment;

public final class ForgotFragmentHolder {
    public final ForgotFragment fragment;
    public ForgotFragmentHolder(ForgotFragment fragment) {
        this.fragment = fragment;
    }
}
