/*
 * Zero-argument script function returning a device build string that the constructor captures
 * once: kind 1 takes Build.MODEL and any other kind takes Build.BRAND.
 */
package app.analytics;

import android.os.Build;
import app.script.Environment;
import com.google.android.gms.common.internal.Preconditions;

public final class BuildPropertyFunction implements Callable2 {
    public final int kind;
    public final String deviceValue;

    public BuildPropertyFunction(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.deviceValue = Build.MODEL;
                return;
            default:
                this.deviceValue = Build.BRAND;
                return;
        }
    }

    @Override
    public final Value call(Environment environment, Value... args) {
        // Both branches check for an empty argument list and return the captured string, so the
        // result depends only on the kind given at construction.
        switch (this.kind) {
            case 0:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                return new JsString(this.deviceValue);
            default:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                return new JsString(this.deviceValue);
        }
    }
}
