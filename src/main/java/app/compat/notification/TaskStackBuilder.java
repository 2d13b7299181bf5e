/*
 * Collects intents for a back stack and launches them together. addParentStack inserts the
 * declared parent chain of a component, found through ParentActivityResolver, ahead of later
 * entries. startActivities launches the whole list with extra flags on the root intent. Iteration
 * walks the stored intents in list order.
 */
package app.compat.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable {
    public final Context context;
    public final ArrayList intents = new ArrayList();

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    public final void addParentStack(ComponentName componentName) {
        Context context = this.context;
        ArrayList arrayList = this.intents;
        // Size is captured once, so every parent found goes to the same index and pushes earlier
        // finds later. For example, starting from an empty list with a chain C to B to A, B is
        // inserted at 0 giving [B], then A at 0 giving [A, B], so the root ends up first. The
        // component passed in is not added itself.
        int size = arrayList.size();
        try {
            // Walk up the declared parent activities, inserting each parent before the ones already added
            Intent parentIntent = ParentActivityResolver.getParentActivityIntent(context, componentName);
            // The walk stops when the resolver returns null for the topmost parent.
            while (parentIntent != null) {
                arrayList.add(size, parentIntent);
                parentIntent = ParentActivityResolver.getParentActivityIntent(context, parentIntent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    public final void startActivities() {
        ArrayList arrayList = this.intents;
        if (!arrayList.isEmpty()) {
            Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
            // Only the first intent is copied before the flags are added, so the stored intent
            // keeps its own flags and repeated launches do not pile them up.
            intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
            this.context.startActivities(intentArr, null);
            return;
        }
        // An empty list throws IllegalStateException instead of starting nothing.
        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
    }

    @Override
    public final Iterator iterator() {
        return this.intents.iterator();
    }
}
