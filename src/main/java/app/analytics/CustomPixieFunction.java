/*
 * Script function that runs a serialized instruction. It takes exactly one string and parses it as
 * a JSON array whose first element is itself an array. That element becomes an instruction bound
 * to the environment captured at construction, which is then evaluated in the caller's
 * environment. Kind 0 discards the result; other kinds return it.
 */
package app.analytics;

import app.script.Environment;
import com.google.android.gms.common.internal.Preconditions;
import org.json.JSONArray;
import org.json.JSONException;

public final class CustomPixieFunction extends BaseFunction {
    public final int kind;
    public final Environment environment;

    public CustomPixieFunction(int i, Environment environment) {
        this.kind = i;
        this.environment = environment;
    }

    @Override
    public final Value call(Environment callEnvironment, Value... args) {
        boolean z = true;
        Preconditions.checkArgument(args.length == 1);
        if (!(args[0] instanceof JsString)) {
            z = false;
        }
        Preconditions.checkArgument(z);
        try {
            PixieInstruction instruction = Logger2.parseInstruction(new JSONArray(((JsString) args[0]).value).getJSONArray(0));
            instruction.environment = this.environment;
            Value evaluate = instruction.evaluate(callEnvironment);
            if (this.kind == 0) {
                return InternalValue.UNDEFINED;
            }
            return evaluate;
        } catch (JSONException e) {
            Logger2.logError("Unable to convert Custom Pixie to instruction", e);
            return InternalValue.UNDEFINED;
        }
    }
}
