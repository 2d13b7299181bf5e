/*
 * Hilt-style base for StoreOrderSummaryFragment on top of ViewBindingFragment, with the same
 * wrapping as its sibling base. The context and inflater are swapped for FragmentComponentManager
 * wrappers, and Hilt's default factories handle view models. Both onAttach overloads share
 * componentManager and injected, so the SecondEntryPoint lookup runs at most once per instance.
 */
package app.store.orderdetail;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.paging.ViewBindingFragment;

import kotlin.jvm.functions.Function3;

/**
 * Hilt base for StoreOrderSummaryFragment over a view-binding fragment. It wraps the context and
 * injects once on attach.
 */
public abstract class HiltBaseFragmentB extends ViewBindingFragment implements GeneratedComponentManager<Object> {
	/**
	 * Lazily created under componentLock; volatile makes the unlocked check see a complete object.
	 */
	public volatile FragmentComponentManager generatedComponentManager;
	public final Object componentLock = new Object();
	public ContextWrapper componentManager;
	public boolean injected = false;
	/**
	 * Copied from FragmentGetContextFix when the wrapper is built. While it is true, getContext
	 * returns the wrapper without checking the base context.
	 */
	public boolean fromHiltContext = false;

	public HiltBaseFragmentB(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> creator) {
		// The subclass names the binding it inflates.
		super(creator);
	}
	/**
	 * Only the first call with no wrapper builds one and reads the flag, so the first context
	 * sticks.
	 */
	public final void createComponentManager() {
		if (componentManager == null) {
			componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			fromHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}


	@Override
	public final Object generatedComponent() {
		// The first test skips the lock once built; the retest under the lock keeps two racing
		// threads from making two managers.
		if (generatedComponentManager == null) {
			synchronized (componentLock) {
				if (generatedComponentManager == null) {
					generatedComponentManager = new FragmentComponentManager(this);
				}
			}
		}
		return generatedComponentManager.generatedComponent();
	}


	public final Context getContext() {
		if (super.getContext() == null && !fromHiltContext) {
			return null;
		}
		createComponentManager();
		return componentManager;
	}


	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Passes the framework default as Hilt's fallback for view models it does not provide.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}


	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		createComponentManager();
		// Marked before the lookup so that whichever onAttach overload runs second returns without
		// repeating it.
		if (!injected) {
			injected = true;
			// Fails with ClassCastException if the component lacks SecondEntryPoint or the
			// fragment is not a StoreOrderSummaryFragment.
			SecondEntryPoint entryPoint = (SecondEntryPoint) generatedComponent();
			// The entry point has nothing to inject into the fragment.
			StoreOrderSummaryFragment fragment = (StoreOrderSummaryFragment) this;
			entryPoint.getClass();
		}
	}


	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The cloned inflater carries a fragment-bound wrapper, so inflated views see it as their
		// context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = componentManager;
		// A previously built wrapper must resolve to this same activity; attaching to another
		// activity fails the check.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		createComponentManager();
		if (!injected) {
			injected = true;
			SecondEntryPoint entryPoint = (SecondEntryPoint) generatedComponent();
			// The entry point has nothing to inject into the fragment.
			StoreOrderSummaryFragment fragment = (StoreOrderSummaryFragment) this;
			entryPoint.getClass();
		}
	}

}
