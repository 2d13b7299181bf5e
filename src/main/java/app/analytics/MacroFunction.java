/*
 * Script function with two modes chosen by kind. Kind 0 calls a named macro on a MacroInvoker with
 * an optional map of plain arguments and returns its converted result. Any other kind builds a URL
 * from a base and optional query-parameter maps, sends it through a PixelDispatcher, and returns
 * undefined. The target is cast according to the kind, so it must match the kind given at
 * construction.
 */
package app.analytics;

import android.net.Uri;
import app.script.Environment;
import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The type Macro function.
 */
public final class MacroFunction extends BaseFunction {
    public final int kind;
    /**
     * Holds a MacroInvoker for kind 0 or a PixelDispatcher for other kinds; a mismatch fails with
     * ClassCastException on the first call.
     */
    public final Object target;

    public MacroFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Value call(Environment environment, Value... args) {
        PixelTarget pixelTarget;
        Value params;
        Value uniqueIdArg;
        String obj;
        switch (kind) {
            case 0:
                int length = args.length;
                Preconditions.checkArgument(length > 0);
                Preconditions.checkArgument(args[0] instanceof JsString);
                String str = ((JsString) args[0]).value;
                HashMap hashMap = new HashMap();
                if (length >= 2) {
                    Value mapArg = args[1];
                    if (mapArg != InternalValue.UNDEFINED) {
                        Preconditions.checkArgument(mapArg instanceof ListWrapper);
                        // Each map entry must already be a concrete value, not an instruction and
                        // not undefined. getValue unwraps it, so the invoker receives plain
                        // objects keyed by name.
                        for (Map.Entry entry : ((ListWrapper) args[1]).map.entrySet()) {
                            Preconditions.checkState(!(entry.getValue() instanceof Instruction));
                            Preconditions.checkState(!Logger2.isUndefined((Value) entry.getValue()));
                            hashMap.put((String) entry.getKey(), ((Value) entry.getValue()).getValue());
                        }
                    }
                }
                return Logger2.toValue(((MacroInvoker) this.target).invoke(str, hashMap));
            default:
                pixelTarget = (PixelTarget) this.target;
                int length2 = args.length;
                boolean z = true;
                Preconditions.checkArgument(length2 > 0);
                // Arguments are the base URL, an optional array of maps whose entries become query
                // parameters, and an optional unique ID; the URL and any defined unique ID must
                // not be internal values.
                Preconditions.checkArgument(!(args[0] instanceof InternalValue));
                if (length2 > 1) {
                    params = args[1];
                } else {
                    params = InternalValue.UNDEFINED;
                }
                Preconditions.checkArgument(params == InternalValue.UNDEFINED || (params instanceof JsArray));
                if (length2 > 2) {
                    uniqueIdArg = args[2];
                } else {
                    uniqueIdArg = InternalValue.UNDEFINED;
                }
                if (uniqueIdArg != InternalValue.UNDEFINED && (uniqueIdArg instanceof InternalValue)) {
                    z = false;
                }
                Preconditions.checkArgument(z);
                Uri.Builder buildUpon = Uri.parse(Logger2.asString(args[0])).buildUpon();
                if (params != InternalValue.UNDEFINED) {
                    Iterator it = ((JsArray) params).list.iterator();
                    while (it.hasNext()) {
                        Value param = (Value) it.next();
                        Preconditions.checkArgument(param instanceof ListWrapper);
                        for (Map.Entry entry2 : ((ListWrapper) param).map.entrySet()) {
                            // Each map value is resolved in the calling environment, then
                            // converted to a string. For example, base "p" with params [{a: "b"}]
                            // builds "p?a=b", and a key repeated across maps is appended once per
                            // map.
                            buildUpon.appendQueryParameter(((String) entry2.getKey()).toString(), Logger2.asString(Logger2.resolve(environment, (Value) entry2.getValue())));
                        }
                    }
                }
                String uri = buildUpon.build().toString();
                // Without a unique ID, the pixel is sent with only the URL; otherwise the ID's
                // string form is passed as the third argument and included in the debug log.
                if (uniqueIdArg == InternalValue.UNDEFINED) {
                    ((PixelDispatcher) pixelTarget).send(uri, null, null, null, null);
                    obj = "SendPixel: url = ".concat(String.valueOf(uri));
                } else {
                    obj = Logger2.asString(uniqueIdArg);
                    ((PixelDispatcher) pixelTarget).send(uri, null, obj, null, null);
                    StringBuilder sb = new StringBuilder("SendPixel: url = ");
                    sb.append(uri);
                    sb.append(", uniqueId = ");
                    sb.append(obj);
                    obj = sb.toString();
                }
                Logger2.logDebug(obj);
                return InternalValue.UNDEFINED;
        }
    }
}
