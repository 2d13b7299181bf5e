/*
 * Builds one device-description string per call, chosen by the constructor used: the no-argument
 * constructor captures manufacturer and model, and the Context constructor captures a Context plus
 * a reusable DisplayMetrics for the screen size. The mode field picks the branch in call, and
 * first and second are cast to the types that mode stored. Either branch rejects any arguments.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.script.Environment;

/**
 * <p>
 * Provides device information as a string value: manufacturer and model, or the screen
 * resolution.
 * </p>
 *
 */
public final class DeviceInfoProvider implements Callable2 {
  @Override
  public final Value call(Environment environment, Value... values) {
    switch (this.mode) {
      case 0:
        com.google.android.gms.common.internal.Preconditions.checkArgument(values != null);
        com.google.android.gms.common.internal.Preconditions.checkArgument(values.length == 0);
        // For manufacturer "X" and model "Y1" the result is "X Y1", while model "X Y1" is returned
        // as is.
        String str = (String) this.first;
        String str2 = (String) this.second;
        // The manufacturer is only prepended when the model does not already start with it.
        if (!str2.startsWith(str) && !str.equals("unknown"))
          str2 = new StringBuilder(String.valueOf(str).length() + 1 + String.valueOf(str2).length())
              .append(str).append(" ").append(str2).toString();
        return new JsString(str2);
      default:
        com.google.android.gms.common.internal.Preconditions.checkArgument(values != null);
        com.google.android.gms.common.internal.Preconditions.checkArgument(values.length == 0);
        Display defaultDisplay =
            ((WindowManager) ((Context) this.first).getSystemService("window")).getDefaultDisplay();
        // The same DisplayMetrics object is refilled in place on every call, so it always reflects
        // the current display.
        defaultDisplay.getMetrics((DisplayMetrics) this.second);
        // A 1080 by 1920 display yields "1080x1920".
        return new JsString(new StringBuilder(23).append(((DisplayMetrics) this.second).widthPixels)
            .append("x").append(((DisplayMetrics) this.second).heightPixels).toString());
    }
  }

  /**
   * 0 selects the model branch and anything else selects the resolution branch.
   */
  public final int mode;

  public final Object first;

  public final Object second;

  public DeviceInfoProvider() {
    super();
    this.mode = 0;

    this.first = Build.MANUFACTURER;
    this.second = Build.MODEL;
  }


  /**
   * Sets mode 1, which reaches the default branch that reads the display size.
   */
  public DeviceInfoProvider(Context context) {
    super();
    this.mode = 1;

    this.first = context;
    this.second = new DisplayMetrics();
  }

}
