package app.forgot;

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

import tw.com.cydatro.app.modules.account.forgot.ForgotFragment;

/**
 * Only ForgotFragment may extend this, because both onAttach overloads cast this to
 * ForgotFragment.
 */
public abstract class ForgotHiltFragment<VB extends j_2, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements R4.b_2 {
   public l_2 componentContext;
   public volatile h componentManager;
   public boolean injected = false;
   public final Object componentManagerLock;
   public boolean injectedOnAttach;

   public ForgotHiltFragment() {
      this.componentManagerLock = new Object();
      this.injectedOnAttach = false;
   }

   @Override
   public final Object d() {
      // Double-checked locking on a volatile field, so racing calls to d() still create exactly
      // one h.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new h(this);
            }
         }
      }

      return this.componentManager.d();
   }

   /**
    * The body runs once; injected keeps the l7.e_2.b result for the context seen then.
    */
   public final void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new l_2(super.getContext(), this);
         this.injected = l7.e_2.b(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Null only when super has no context and injected is false; otherwise always the l_2
      // wrapper.
      if (super.getContext() == null && !this.injected) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return O4.d_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      // Both onAttach overloads share this flag, so the block runs at most once, whichever
      // overload comes first.
      if (!this.injectedOnAttach) {
         this.injectedOnAttach = true;
         ForgotFragment_GeneratedInjector injector = (ForgotFragment_GeneratedInjector)this.d();
         ForgotFragment fragment = (ForgotFragment) this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Every inflater is cloned around a new l_2, so inflation never uses the unwrapped inflater.
      return inflater.cloneInContext(new l_2(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      l_2 context = this.componentContext;
      // Passes when no component context exists yet, or when h.b of it is this same activity.
      I2.a_2.c((context == null || h.b(context) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injectedOnAttach) {
         this.injectedOnAttach = true;
         ForgotFragment_GeneratedInjector injector = (ForgotFragment_GeneratedInjector)this.d();
         ForgotFragment fragment = (ForgotFragment) this;
         injector.getClass();
      }

   }
}
