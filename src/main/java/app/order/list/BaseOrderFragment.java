/*
 * Wires Hilt into the order-list paging fragment, which this base sets up with the order-list
 * binding inflater. The wiring is a context wrapper made once, a component manager built once
 * under a lock, a Hilt-aware view-model factory and inflater, and a one-time injection step on
 * attach. Either onAttach overload may run first; the injected flag limits the step to one run.
 */
package app.order.list;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.paging.PagingFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseOrderFragment extends PagingFragment implements GeneratedComponentManager<Object> {
	public ContextWrapper hiltContext;
	/**
	 * Taken from the get-context-fix flag; when true, getContext still returns the wrapper after
	 * the host context becomes null.
	 */
	public boolean contextAvailable = false;

	/**
	 * Does work only while no wrapper exists; later calls keep the first one.
	 */
	public final void ensureContextWrapper() {if (hiltContext == null) {hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());}}

	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public BaseOrderFragment() {
		// Passes the order-list binding inflater to the paging base, so the subclass does not
		// supply it.
		super(OrderListBindingInflater.INFLATE_BINDING);
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: an unlocked fast path, and a locked recheck so only one manager
		// is ever built.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Returns null before attach unless the flag kept the earlier wrapper.
		if (super.getContext() == null && !contextAvailable) return null;
		ensureContextWrapper();
		return hiltContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			OrderListFragment_GeneratedInjector injector = (OrderListFragment_GeneratedInjector) generatedComponent();
			// Throws ClassCastException if a subclass other than OrderListFragment uses this base.
			OrderListFragment fragment = (OrderListFragment) this;
			// null check on the generated component
			injector.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Builds a fresh wrapper on each call from the inflater itself, not from hiltContext.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Rejects a second attach to a different activity than the one the existing wrapper was
		// made for.
		Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			OrderListFragment_GeneratedInjector injector = (OrderListFragment_GeneratedInjector) generatedComponent();
			OrderListFragment fragment = (OrderListFragment) this;
			// null check on the generated component
			injector.getClass();
		}
	}
}
