/*
 * Gives RecyclerView adapters a base that can be registered as a lifecycle observer. Its
 * onStateChanged ignores every event, so a subclass must override it to react.
 */
package app.list;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LifecycleAwareHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleEventObserver {

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    }
}
