package app.start;

import tw.com.cydatro.app.modules.account.start.StartFragment;

/**
 * Holds one StartFragment for the start screen's binding; the reference is fixed at construction.
 */
public final class StartFragmentHolder {
    public final StartFragment fragment;

    public StartFragmentHolder(StartFragment fragment) {
        this.fragment = fragment;
    }
}
