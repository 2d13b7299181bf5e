/*
 * Builds a platform big-picture notification style on the builder carried by an IdNameable, using
 * the context that comes with it. Callers fill in the three public fields before applyToBuilder
 * runs. Each icon is passed in the form the running API level accepts. getStyleName returns a
 * fixed class-name string.
 */
package app.compat.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import builder.IdNameable;

public final class BigPictureStyleCompat extends NotificationStyle {
    public IconCompat bigLargeIcon;
    public IconCompat bigPicture;
    /**
     * When false, applyToBuilder never touches the style's big large icon, whatever bigLargeIcon
     * holds.
     */
    public boolean showLargeIcon;

    @Override
    public final void applyToBuilder(IdNameable holder) {
        Notification.Builder builder = (Notification.Builder) holder.builder;
        Context context = (Context) holder.context;
        // The style attaches itself to the builder when constructed, and the big content title is
        // cleared to null.
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder).setBigContentTitle((CharSequence) null);
        IconCompat iconCompat = this.bigPicture;
        if (iconCompat != null) {
            // On API 31 and later any picture is passed through toIcon(context). Earlier versions
            // set it only when it is a bitmap, otherwise no picture is set.
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureStyleApi31.setBigPicture(style, iconCompat.toIcon(context));
            } else if (iconCompat.getType() == IconCompat.TYPE_BITMAP) {
                style = style.bigPicture(this.bigPicture.getBitmap());
            }
        }
        if (this.showLargeIcon) {
            IconCompat largeIconCompat = this.bigLargeIcon;
            // A null bigLargeIcon with showLargeIcon set clears the large icon rather than leaving
            // it unchanged.
            if (largeIconCompat == null) {
                style.bigLargeIcon((Bitmap) null);
            } else if (Build.VERSION.SDK_INT >= 23) {
                BigPictureStyleApi23.setBigLargeIcon(style, largeIconCompat.toIcon(context));
            } else if (largeIconCompat.getType() == IconCompat.TYPE_BITMAP) {
                style.bigLargeIcon(this.bigLargeIcon.getBitmap());
            } else {
                style.bigLargeIcon((Bitmap) null);
            }
        }
        // On API 31 and later the picture is not shown in the collapsed view and the content
        // description is cleared, whatever the fields hold.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureStyleApi31.showBigPictureWhenCollapsed(style, false);
            BigPictureStyleApi31.setContentDescription(style, null);
        }
    }

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}
