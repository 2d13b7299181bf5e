/*
 * Zero-argument script function that returns either a fixed string (kind 0, set by the string
 * constructor) or the current reading of a time source as a number (kind 1).
 */
package app.analytics;

import app.script.Environment;
import com.google.android.gms.common.internal.Preconditions;

public final class ConstantValueFunction implements Callable2 {
    public final int kind;
    public Object value;

    public ConstantValueFunction() {
        this.kind = 1;
    }

    @Override
    public final Value call(Environment environment, Value... args) {
        switch (kind) {
            case 0:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                return (JsString) value;
            default:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                // Kind 1 expects value to hold a TimeSource when called; its long reading is
                // widened to double.
                return new JsNumber((double) ((app.clock.TimeSource) this.value).now());
        }
    }

    public ConstantValueFunction(JsString jsString) {
        this.kind = 0;
        this.value = jsString;
    }
}
