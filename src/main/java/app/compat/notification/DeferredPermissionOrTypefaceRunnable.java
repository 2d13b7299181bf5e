/*
 * A Runnable whose job is chosen by kind. For 0 it checks each permission in target against the
 * package of the activity in argument, then hands the results to that activity's
 * onRequestPermissionsResult with value as the request code. For any other kind it sets the
 * Typeface in argument on the TextView in target, with value as the style.
 */
package app.compat.notification;

import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public final class DeferredPermissionOrTypefaceRunnable implements Runnable {
    /**
     * The types held by target and argument depend on kind, and a mismatched pair fails with
     * ClassCastException inside run.
     */
    public final Object argument;
    public final int kind;
    public final Object target;
    public final int value;

    public DeferredPermissionOrTypefaceRunnable(int value, int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String[] permissions = (String[]) this.target;
                // Results line up index for index with permissions; an empty array still delivers
                // the callback, with two empty arrays.
                int[] results = new int[permissions.length];
                FragmentActivity activity = (FragmentActivity) this.argument;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = permissions.length;
                for (int i = 0; i < length; i++) {
                    // Each entry is PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for
                    // this app's own package.
                    results[i] = packageManager.checkPermission(permissions[i], packageName);
                }
                activity.onRequestPermissionsResult(this.value, permissions, results);
                return;
            default:
                ((TextView) this.target).setTypeface((Typeface) this.argument, this.value);
                return;
        }
    }
}
