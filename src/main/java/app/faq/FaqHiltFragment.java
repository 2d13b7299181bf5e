/*
 * Base for FaqFragment that joins a LoadStateFragment to Hilt. It lazily makes one
 * FragmentComponentManager, wraps the fragment's context and every layout inflater in a Hilt
 * context wrapper, and routes the default ViewModel factory through Hilt. Each onAttach builds the
 * wrapped context first, then fetches the generated injector once, with injectedOnAttach stopping
 * repeats. The casts assume the component is a FaqFragment_GeneratedInjector and this instance a
 * FaqFragment.
 */
package app.faq;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.databinding.ViewDataBinding;

import app.ui.base2.LoadStateFragment;
import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.member.faq.FaqFragment;

public abstract class FaqHiltFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends LoadStateFragment<VB, VM> implements GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager componentManager;
   /**
    * Result of isFragmentGetContextFixDisabled for the context first wrapped; getContext reads it.
    */
   public boolean injected = false;
   /**
    * Guards only the creation of componentManager.
    */
   public final Object componentManagerLock;
   /**
    * Set by the first onAttach of either overload, so the injector lookup runs once per instance.
    */
   public boolean injectedOnAttach;

   public FaqHiltFragment() {
      this.componentManagerLock = new Object();
      this.injectedOnAttach = false;
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on a volatile field, so racing calls to generatedComponent() still
      // create exactly
      // one h.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   /**
    * Null until initComponentContext sees a context; this class never resets it.
    */
   public ContextWrapper componentContext;
   /**
    * The body runs once; injected keeps the FragmentGetContextFix result for the context seen
    * then.
    */
   public final void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Null only when super has no context and injected is false; otherwise always the
      // FragmentContextWrapper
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
      // The superclass default factory is passed as the delegate that Hilt's factory wraps.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      // super.onAttach goes first so super.getContext() is set before initComponentContext wraps
      // it.
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injectedOnAttach) {
         this.injectedOnAttach = true;
         FaqFragment_GeneratedInjector injector = (FaqFragment_GeneratedInjector)this.generatedComponent();
         FaqFragment fragment = (FaqFragment) this;
         // Only the casts and a null check run here; getClass() throws NullPointerException if the
         // component is null.
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Every inflater is cloned around a new FragmentContextWrapper built from it and this
      // fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // If a wrapper already exists its activity must be the one now attaching, so re-attaching
      // the same instance to another activity fails here.
      Preconditions.checkState((context == null || FragmentComponentManager.findActivity(context) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injectedOnAttach) {
         this.injectedOnAttach = true;
         FaqFragment_GeneratedInjector injector = (FaqFragment_GeneratedInjector)this.generatedComponent();
         FaqFragment fragment = (FaqFragment) this;
         injector.getClass();
      }

   }
}
