package app.checkout.buyer;

import P4.h;
import P4.l_2;

import S.j_2;

import app.ui.base2.ViewModelBindingFragment;
import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.cart.checkout.buyer.BuyerFragment;

public abstract class BaseBuyerFragment<VB extends j_2, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements R4.b_2 {
	public l_2 hiltContext;
	public boolean retainedContext = false;
	public volatile h componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	/**
	 * The wrapper and the retained flag are captured once. Later calls keep the first values even
	 * if the base context changes.
	 */
	public final void ensureContextWrapper() {
		if (hiltContext == null) {
			hiltContext = new l_2(super.getContext(), this);
			retainedContext = l7.e_2.b(super.getContext());
		}
	}

	/**
	 * Double-checked locking: the volatile field lets readers outside the lock see a fully built
	 * h, and the lock makes sure only one is ever created.
	 */
	@Override
	public final Object d() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new h(this);
				}
			}
		}
		return componentManager.d();
	}

	@Override
	public final Context getContext() {
		// This returns null only when there is no base context and the flag was false when the
		// wrapper was made. Otherwise it returns the wrapper, creating it if needed.
		if (super.getContext() == null && !retainedContext) {
			return null;
		}
		ensureContextWrapper();
		return hiltContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return O4.d_2.b(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		// The flag is set before the cast, so injection runs at most once across both onAttach
		// overloads.
		if (!injected) {
			injected = true;
			BuyerFragment_GeneratedInjector injector = (BuyerFragment_GeneratedInjector) d();
			BuyerFragment fragment = (BuyerFragment) this;
			// null check on the generated component
			injector.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Each call wraps the inflater in a new l_2; nothing is cached.
		return inflater.cloneInContext(new l_2(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		l_2 componentContextWrapper = hiltContext;
		// The check runs before ensureContextWrapper, so it compares against the context from an
		// earlier attach. On the first attach hiltContext is null and it passes.
		I2.a_2.c(componentContextWrapper == null || h.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		ensureContextWrapper();
		if (!injected) {
			injected = true;
			BuyerFragment_GeneratedInjector injector = (BuyerFragment_GeneratedInjector) d();
			BuyerFragment fragment = (BuyerFragment) this;
			// null check on the generated component
			injector.getClass();
		}
	}
}
