/*
 * Script functions over the data store of a handler's current binding, with the kind picking the
 * operation: deactivate the store, pull a parameter out of a stored link string, return all data,
 * or look up one key with a fallback. The store is reached through container.value on each call,
 * so it follows whatever binding the handler holds at that moment.
 */
package app.analytics;

import app.dispatch.MultiHandler;
import app.script.Environment;
import com.google.android.gms.common.internal.Preconditions;

public final class ContainerFunction extends BaseFunction {
    public final int kind;
    public final MultiHandler container;

    public ContainerFunction(MultiHandler multiHandler, int i) {
        this.kind = i;
        this.container = multiHandler;
    }

    @Override
    public final Value call(Environment environment, Value... args) {
        switch (this.kind) {
            case 0:
                Preconditions.checkArgument(args.length == 0);
                ((CartSummaryBindingBase) this.container.value).store.active = false;
                return InternalValue.UNDEFINED;
            case 1:
                // Kind 1 answers with an empty string on every miss: no arguments, an undefined
                // first argument, no "_ldl" entry, a non-string entry, or a first argument that
                // differs from the entry's "conv" parameter.
                if (args.length == 0) {
                    return new JsString("");
                }
                if (args[0] == InternalValue.UNDEFINED) {
                    return new JsString("");
                }
                Object stored = ((CartSummaryBindingBase) this.container.value).store.getDataMap().get("_ldl");
                if (stored == null) {
                    return new JsString("");
                }
                Value value = Logger2.toValue(stored);
                if (!(value instanceof JsString)) {
                    return new JsString("");
                }
                String str2 = ((JsString) value).value;
                if (!Logger2.asString(args[0]).equals(ArticleBindingBase.getParam(str2, "conv"))) {
                    return new JsString("");
                }
                String str3 = null;
                // The second argument names the parameter to return; when it is absent or
                // undefined, getParam receives a null name.
                if (args.length > 1 && args[1] != InternalValue.UNDEFINED) {
                    str3 = Logger2.asString(args[1]);
                }
                String str = ArticleBindingBase.getParam(str2, str3);
                if (str != null) {
                    return new JsString(str);
                }
                return new JsString("");
            case 2:
                Preconditions.checkArgument(args.length == 0);
                return Logger2.toValue(((CartSummaryBindingBase) this.container.value).store.data);
            default:
                int length = args.length;
                Preconditions.checkArgument(length > 0);
                Object obj = ((CartSummaryBindingBase) this.container.value).store.getDataMap().get(Logger2.asString(args[0]));
                // A missing key falls back to the second argument, which is already a script
                // value; with only one argument, a missing key converts null.
                if (obj == null && length > 1) {
                    obj = args[1];
                }
                return Logger2.toValue(obj);
        }
    }
}
