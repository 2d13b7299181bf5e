/*
 * Holds the parts of a notification action: an optional resource icon, a title passed through
 * NotificationBuilderCompat.limitCharSequenceLength, a PendingIntent and a new empty extras
 * Bundle. The isEnabled and isContextual flags both start as true.
 */
package app.compat.notification;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationActionBuilder {
    public final PendingIntent actionIntent;
    public final CharSequence title;
    public boolean isEnabled;
    public final Bundle extras;
    public IconCompat icon;
    public int iconResId;
    public final boolean isContextual;

    /**
     * An iconId of 0 means no icon. iconResId stays 0 unless the icon is a resource.
     */
    public NotificationActionBuilder(int iconId, String str, PendingIntent pendingIntent) {
        IconCompat iconCompat;
        if (iconId == 0) {
            iconCompat = null;
        } else {
            iconCompat = IconCompat.createWithResource(null, "", iconId);
        }
        Bundle bundle = new Bundle();
        this.isEnabled = true;
        this.icon = iconCompat;
        // The null check covers an iconId of 0; a resource-created icon then has its id copied
        // into iconResId.
        if (iconCompat != null && iconCompat.getType() == IconCompat.TYPE_RESOURCE) {
            this.iconResId = iconCompat.getResId();
        }
        this.title = NotificationBuilderCompat.limitCharSequenceLength(str);
        this.actionIntent = pendingIntent;
        // The extras Bundle is created fresh for each action, so actions never share extras.
        this.extras = bundle;
        this.isContextual = true;
        this.isEnabled = true;
    }
}
