/*
 * Hilt-style base for the cart finish fragment. It replaces the fragment's context and layout
 * inflater with FragmentComponentManager wrappers, builds the component lazily, and routes
 * view-model creation through Hilt's default factories. Both onAttach overloads create the shared
 * wrapper and then run the entry-point lookup once, guarded by injected.
 */
package app.hilt.fragment;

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

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel4.BaseViewModel;
import app.ui.base2.ListBindingFragment;

import tw.com.cydatro.app.modules.cart.finish.FinishFragment;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFinishFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends ListBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
	/**
	 * Built lazily under componentLock; volatile so readers see a fully built manager.
	 */
	public volatile FragmentComponentManager generatedComponentManager;
	public final Object componentLock = new Object();
	public ContextWrapper componentManager;
	public boolean injected = false;
	/**
	 * Read from FragmentGetContextFix when the wrapper is made. While it is false, getContext
	 * returns null once the base context is null.
	 */
	public boolean fromHiltContext = false;

	public BaseFinishFragment() {
		super();
	}
	/**
	 * Only the first call, made while no wrapper exists, builds one, so later calls keep the first
	 * context.
	 */
	public final void createComponentManager() {
		if (componentManager == null) {
			componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			fromHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}


	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the locked retest stops two threads from each creating a
		// manager.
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
		// Before attach or after detach this yields null unless the flag is set; otherwise callers
		// get the wrapper, not the base context.
		if (super.getContext() == null && !fromHiltContext) {
			return null;
		}
		createComponentManager();
		return componentManager;
	}


	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}


	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		createComponentManager();
		// The flag is set first so that the other onAttach overload, or a repeat call, skips the
		// lookup.
		if (!injected) {
			injected = true;
			FinishFragmentEntryPoint entryPoint = (FinishFragmentEntryPoint) generatedComponent();
			// The entry point has nothing to inject into the fragment.
			FinishFragment fragment = (FinishFragment) this;
			entryPoint.getClass();
		}
	}


	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = componentManager;
		// An existing wrapper must belong to this same activity, so re-attaching to another
		// activity fails here.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		createComponentManager();
		if (!injected) {
			injected = true;
			FinishFragmentEntryPoint entryPoint = (FinishFragmentEntryPoint) generatedComponent();
			// The entry point has nothing to inject into the fragment.
			FinishFragment fragment = (FinishFragment) this;
			entryPoint.getClass();
		}
	}

}
