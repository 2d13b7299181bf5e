/*
 * Holds one FaqFragment reference, fixed at construction.
 */
package app.faq;

import tw.com.cydatro.app.modules.member.faq.FaqFragment;

public final class FaqFragmentHolder {
    public final FaqFragment fragment;
    public FaqFragmentHolder(FaqFragment fragment) {
        this.fragment = fragment;
    }
}
