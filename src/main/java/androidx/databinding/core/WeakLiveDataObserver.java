/*
 * LiveData observer that relays value changes to a weakly held binding and moves its observation
 * between lifecycle owners. onChanged asks the binding whether the tracked field changed and
 * requests a rebind if so, or unregisters once the binding is gone; setLifecycleOwner stops
 * observing under the previous owner and starts under the new one.
 */
package androidx.databinding.core;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakLiveDataObserver implements Observer {
    public final AddressItemBindingBase binderReference;
    public WeakReference reference = null;

    public WeakLiveDataObserver(ViewDataBinding binder, int localFieldId, ReferenceQueue referenceQueue) {
        this.binderReference = new AddressItemBindingBase(binder, localFieldId, this, referenceQueue);
    }

    @Override
    public final void onChanged(Object o) {
        ViewDataBinding binder = (ViewDataBinding) this.binderReference.get();
        if (binder == null) {
            this.binderReference.unregister();
        }
        if (binder != null) {
            int index = this.binderReference.index;
            Object obj = this.binderReference.value;
            // A rebind already pending will pick up the new value, so onFieldChange is skipped
            // then; otherwise a rebind is requested only when it reports a change.
            if (!binder.rebindPending && binder.onFieldChange(index, obj, 0)) {
                binder.requestRebind();
            }
        }
    }

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        LifecycleOwner previousOwner;
        if (this.reference == null) {
            previousOwner = null;
        } else {
            previousOwner = (LifecycleOwner) this.reference.get();
        }
        LiveData<Object> liveData = (LiveData) this.binderReference.value;
        if (liveData != null) {
            // The old observation is removed only if the previous owner is still reachable; a
            // first call, with no stored owner, just observes.
            if (previousOwner != null) {
                liveData.removeObserver(this);
            }
            if (lifecycleOwner != null) {
                liveData.observe(lifecycleOwner, this);
            }
        }
        // A null owner leaves the stored reference as it was.
        if (lifecycleOwner != null) {
            this.reference = new WeakReference(lifecycleOwner);
        }
    }
}
