/*
 * Holds one InitializeFragment in a final field; nothing else is stored or computed.
 */
package app.hilt.inject;

import tw.com.cydatro.app.modules.account.initialize.InitializeFragment;

public final class InitializeFragmentRef {
    public final InitializeFragment fragment;

    public InitializeFragmentRef(InitializeFragment fragment) {
        this.fragment = fragment;
    }
}
