/*
 * Routes this data-binding fragment's context, layout inflater and default view-model factory
 * through Hilt's fragment component. The context wrapper is made on the first attach or the first
 * getContext call that finds a host, and then kept. The component manager is built lazily under a
 * lock. Both onAttach overloads share the same one-time injection step, guarded by injected.
 */
package app.checkout.buyer;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.databinding.ViewDataBinding;

import app.ui.base2.ViewModelBindingFragment;
import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.cart.checkout.buyer.BuyerFragment;

public abstract class BaseBuyerFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
	/**
	 * Stays null until ensureContextWrapper runs, then is reused for the fragment's whole
	 * lifetime.
	 */
	public ContextWrapper hiltContext;
	/**
	 * Taken from the get-context-fix flag; when true, getContext keeps returning the old wrapper
	 * after the host context has gone null.
	 */
	public boolean retainedContext = false;
	/**
	 * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Set before the injection step, so a second onAttach through either overload skips it.
	 */
	public boolean injected = false;

	/**
	 * Only a call that finds no wrapper does any work, so the first host's wrapper is kept even
	 * across a later attach.
	 */
	public final void ensureContextWrapper() {
		if (hiltContext == null) {
			hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			retainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// The outer test avoids locking on every call; the inner test stops two threads from both
		// building a manager.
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
		// Before attach, super.getContext() is null, so null is returned unless the flag kept the
		// earlier wrapper.
		if (super.getContext() == null && !retainedContext) {
			return null;
		}
		ensureContextWrapper();
		return hiltContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's fragment factory wraps the superclass default factory, so injected view models
		// can be created for this fragment.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			BuyerFragment_GeneratedInjector injector = (BuyerFragment_GeneratedInjector) generatedComponent();
			// Throws ClassCastException if a subclass other than BuyerFragment extends this base.
			BuyerFragment fragment = (BuyerFragment) this;
			// null check on the generated component
			injector.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Each call wraps the inflater in a new FragmentContextWrapper; nothing is cached.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContextWrapper = hiltContext;
		// Fails if the existing wrapper belongs to a different activity, which happens when the
		// fragment is retained across activities.
		Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		ensureContextWrapper();
		if (!injected) {
			injected = true;
			BuyerFragment_GeneratedInjector injector = (BuyerFragment_GeneratedInjector) generatedComponent();
			BuyerFragment fragment = (BuyerFragment) this;
			// null check on the generated component
			injector.getClass();
		}
	}
}
