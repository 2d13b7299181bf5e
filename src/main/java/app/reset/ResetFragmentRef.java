package app.reset;

import tw.com.cydatro.app.modules.account.reset.ResetFragment;

/**
 * Wraps a ResetFragment reference that cannot be reassigned after construction.
 */
public final class ResetFragmentRef {
    public final ResetFragment value;

    public ResetFragmentRef(ResetFragment value) {
        this.value = value;
    }
}
