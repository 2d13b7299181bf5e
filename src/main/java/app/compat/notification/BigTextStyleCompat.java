/*
 * Wraps the IdNameable's platform builder in a big-text style with no big content title and the
 * stored bigText. The style binds itself to the builder in its constructor, so nothing needs to be
 * kept. getStyleName returns a fixed class-name string.
 */
package app.compat.notification;

import android.app.Notification;

import builder.IdNameable;

public final class BigTextStyleCompat extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void applyToBuilder(IdNameable holder) {
        new Notification.BigTextStyle((Notification.Builder) holder.builder).setBigContentTitle((CharSequence) null).bigText(this.bigText);
    }

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
