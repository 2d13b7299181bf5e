/*
 * Named instruction value with an argument list; getValue and toString both produce text made from
 * "*", the name, ": " and the list's own toString.
 */
package app.analytics;

import java.util.ArrayList;

import app.ui.DialogHelper;

public final class Instruction extends JsValue {
        public final String name;
        public final ArrayList arguments;

        public Instruction(String name, ArrayList arguments) {
                // A null name throws with this message; arguments is not checked here, so a null
                // list fails only when toString runs.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(name, "Instruction name must be a string.");
                this.name = name;
                this.arguments = arguments;
        }

        @Override
        public final Object getValue() {
                return this.toString();
        }

        @Override
        public final String toString() {
                String arguments = this.arguments.toString();
                return DialogHelper.join(new StringBuilder("*"), this.name, ": ", arguments);
        }
}
