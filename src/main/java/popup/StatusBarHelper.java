/*
 * Keeps a map keyed by view-id names of navigation bar views and reads the system status bar
 * height lazily.
 */
package popup;

import android.content.res.Resources;

import java.util.HashMap;

public abstract class StatusBarHelper {
    public static final HashMap navigationBarViewIds;
    public static int statusBarHeight;

    static {
        navigationBarViewIds = new HashMap();
        // Only the keys carry meaning here; every value is null.
        navigationBarViewIds.put("navigationbarbackground", null);
        navigationBarViewIds.put("immersion_navigation_bar_view", null);

    }


    public static int getStatusBarHeight() {
        // Zero marks the height as not yet read, so when the status_bar_height resource is missing
        // the lookup is retried on every call.
        if (statusBarHeight == 0) {
            Resources resources = Resources.getSystem();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
        }

        return statusBarHeight;
    }
}
