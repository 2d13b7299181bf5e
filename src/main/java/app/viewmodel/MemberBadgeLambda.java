/*
 * A Function0 whose action depends on kind. For 0 it creates a BadgeDrawable from the fragment's
 * context, and requireContext throws if the fragment is not attached. Any other kind formats
 * msg_status_format with the argument 55, hands a non-empty result to DeepLinkRouter with the
 * default EventBus, and returns Unit.
 */
package app.viewmodel;

import com.google.android.material.badge.BadgeDrawable;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.R;
import tw.com.cydatro.app.modules.member.MemberFragment;
import app.navigation.DeepLinkRouter;

public final class MemberBadgeLambda implements Function0 {
    public final int kind;
    public final MemberFragment fragment;

    public MemberBadgeLambda(MemberFragment memberFragment, int kind) {
        this.kind = kind;
        this.fragment = memberFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BadgeDrawable.create(this.fragment.requireContext());
            default:
                MemberFragment host = this.fragment;
                String msgStatusFormat = host.getString(R.string.msg_status_format, new Object[]{55});
                // getString returns a string, so in practice only an empty formatted string skips
                // routing.
                if (msgStatusFormat != null && msgStatusFormat.length() != 0) {
                    DeepLinkRouter.open(msgStatusFormat, null, false, 0, EventBus.getDefault());
                }
                return Unit.INSTANCE;
        }
    }
}
