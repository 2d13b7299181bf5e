/*
 * Zero-argument callback that sends the user to the login screen. invoke reads the navigator and
 * activity from the stored handler, calls openLogin, and returns Unit so Kotlin code can use it as
 * a () -> Unit lambda.
 */
package app.collect;

import app.navigation2.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityCallbackProvider implements Function0<Unit> {
    public final int kind;
    public final UserActionHandler handler;

    public ActivityCallbackProvider(UserActionHandler userActionHandler, int i) {
        this.kind = i;
        this.handler = userActionHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Every kind value, 0 or any other, leads to the same openLogin call.
        switch (this.kind) {
            case 0:
                Navigator navigator = this.handler.actionHandler;
                androidx.appcompat.app.AppCompatActivity m = this.handler.activity;
                // Dereferencing navigator here makes a null navigator fail before openLogin is
                // reached.
                navigator.getClass();
                navigator.openLogin(m);
                break;
            default:
                Navigator navigator2 = this.handler.actionHandler;
                androidx.appcompat.app.AppCompatActivity m2 = this.handler.activity;
                navigator2.getClass();
                navigator2.openLogin(m2);
                break;
        }
        return Unit.INSTANCE;
    }
}
