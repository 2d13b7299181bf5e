/*
 * A Function0 whose result depends on kind. For 0 and 1 it builds a RecyclerListFragment from
 * element 0 or 1 of list, which must itself be a List. Any other kind returns the list unchanged.
 */
package app.modules.callbacks;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TaskListLambda implements Function0 {
    public final int kind;
    public final List list;

    public TaskListLambda(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A list with fewer elements than needed throws IndexOutOfBoundsException here.
                return new RecyclerListFragment((List) this.list.get(0));
            case 1:
                return new RecyclerListFragment((List) this.list.get(1));
            default:
                return this.list;
        }
    }
}
