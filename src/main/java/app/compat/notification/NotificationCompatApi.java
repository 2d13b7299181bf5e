/*
 * Static pass-throughs to platform calls for notification actions and large icons, app ops and
 * runtime permissions. Three variants answer whether a permission rationale should be shown.
 * shouldShowRationaleSafe first asks the PackageManager through reflection and falls back to the
 * activity when reflection fails.
 */
package app.compat.notification;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import base.BaseActivity;

public abstract class NotificationCompatApi {
    public static Notification.Action.Builder newActionBuilder(Icon icon, CharSequence charSequence, PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, charSequence, pendingIntent);
    }

    /**
     * Typed as Object, so callers must cast the result to AppOpsManager; getSystemService can
     * return null when the service is unavailable.
     */
    public static Object getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /**
     * Reports the op result as an AppOpsManager mode such as MODE_ALLOWED or MODE_IGNORED instead
     * of throwing a SecurityException.
     */
    public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String str, String str2) {
        return appOpsManager.noteProxyOpNoThrow(str, str2);
    }

    /**
     * Returns null for a permission that has no matching app op.
     */
    public static String permissionToOp(String str) {
        return AppOpsManager.permissionToOp(str);
    }

    /**
     * The outcome arrives later through the activity's onRequestPermissionsResult with the same
     * requestCode.
     */
    public static void requestPermissions(FragmentActivity activity, String[] strArr, int requestCode) {
        activity.requestPermissions(strArr, requestCode);
    }

    public static void setLargeIcon(Notification.Builder builder, Icon icon) {
        builder.setLargeIcon(icon);
    }

    public static boolean shouldShowRationale(BaseActivity activity, String str) {
        return activity.shouldShowRequestPermissionRationale(str);
    }

    public static boolean shouldShowRationaleSafe(BaseActivity activity, String str) {
        try {
            PackageManager packageManager = activity.getApplication().getPackageManager();
            // Ask the package manager through reflection; fall back to the activity if that is unavailable
            Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class});
            // Only NoSuchMethodException, InvocationTargetException and IllegalAccessException
            // lead to the activity fallback; any other exception reaches the caller.
            return ((Boolean) method.invoke(packageManager, new Object[]{str})).booleanValue();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException unused) {
            return activity.shouldShowRequestPermissionRationale(str);
        }
    }

    public static boolean shouldShowRationaleCompat(BaseActivity activity, String str) {
        return activity.shouldShowRequestPermissionRationale(str);
    }
}
