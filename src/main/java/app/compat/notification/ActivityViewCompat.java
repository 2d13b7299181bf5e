/*
 * Static helpers: one finds a view by a fixed resource id and throws if the activity has no such
 * view, the other sets a notification action builder's semantic action to 0.
 */
package app.compat.notification;

import android.app.Activity;
import android.app.Notification;
import android.view.View;

public abstract class ActivityViewCompat {
    public static View findActivityRootView(Activity activity) {
        return activity.requireViewById(2131296917);
    }

    public static void setSemanticActionNone(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }
}
