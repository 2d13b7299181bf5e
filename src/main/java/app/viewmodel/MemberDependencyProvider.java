/*
 * Shared, stateless Function0 singleton that returns ViewModelStoreHolder.getStore() on each
 * invoke.
 */
package app.viewmodel;

import app.recycler.ViewModelStoreHolder;
import kotlin.jvm.functions.Function0;

public final class MemberDependencyProvider implements Function0 {
    public static final MemberDependencyProvider instance = new MemberDependencyProvider();

    @Override
    public final Object invoke() {
        return ViewModelStoreHolder.getStore();
    }
}
