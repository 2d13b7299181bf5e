/*
 * Immutable holder that carries one ResetFragment as a plain value.
 */
package app.reset;

import tw.com.cydatro.app.modules.account.reset.ResetFragment;

public final class ResetFragmentRef {
    public final ResetFragment fragment;

    public ResetFragmentRef(ResetFragment fragment) {
        this.fragment = fragment;
    }
}
