/*
 * Base fragment that supplies a Hilt component and context wrapper to ExchangeFragment.
 * generatedComponent builds the FragmentComponentManager lazily, and initializeComponentContext
 * creates the wrapped context on the first attach or getContext call. Both onAttach overloads run
 * their one-time step once and cast the component to ExchangeFragmentInjector and this to
 * ExchangeFragment, so a subclass that is not an ExchangeFragment, or a component that does not
 * implement that interface, fails with ClassCastException. getContext and onGetLayoutInflater hand
 * out the wrapped context rather than the raw one.
 */
package app.exchange.fragment;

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

import app.ui.base2.LoadStateFragment;
import app.viewmodel4.BaseViewModel;

import androidx.databinding.ViewDataBinding;

import tw.com.cydatro.app.modules.member.exchange.list.ExchangeFragment;

public abstract class HiltFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends LoadStateFragment<VB, VM> implements GeneratedComponentManager<Object>
{
 /**
  * Set from FragmentGetContextFix when the wrapper is first made; when true, getContext skips its
  * null guard.
  */
 public boolean disableGetContextFix;
 public final Object lock;
 public boolean injected;
 /**
  * volatile so the unlocked null check in generatedComponent sees a fully published manager.
  */
 public volatile FragmentComponentManager componentManager;
 public ContextWrapper componentContext;
 
 public HiltFragmentBase() {
  this.disableGetContextFix = false;
  this.lock = new Object();
  this.injected = false;
 }
 
 public final void initializeComponentContext() {
  // Only the first call builds the wrapper and reads the flag; later calls keep both even if
  // super.getContext() has changed.
  if (this.componentContext == null) {
   this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
   this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
 }
 
 @Override
 public final Object generatedComponent() {
  // Double-checked locking: the outer check avoids the lock once the manager exists, and the inner
  // one stops two threads from each creating one.
  if (this.componentManager == null) {
   synchronized (this.lock) {
    if (this.componentManager == null) {
     this.componentManager = new FragmentComponentManager(this);
    }
   }
  }
  return this.componentManager.generatedComponent();
 }
 
 @Override
 public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  // Wraps the superclass factory in Hilt's fragment factory.
  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
 }
 
 @Override
 public final Context getContext() {
  // Before attach the superclass context is null, so this returns null instead of wrapping a
  // missing base context; with the fix disabled it falls through to the wrapper.
  if (super.getContext() == null && !this.disableGetContextFix) {
 return null;
}
  this.initializeComponentContext();
  return (Context)this.componentContext;
 }
 
 @Override
 public final void onAttach(final Context context) {
  super.onAttach(context);
  this.initializeComponentContext();
  // The injected flag stops a later attach from repeating this step.
  if (!this.injected) {
   this.injected = true;
   // the component is resolved, but no members are injected
   final ExchangeFragmentInjector injector = (ExchangeFragmentInjector)this.generatedComponent();
   final ExchangeFragment fragment = (ExchangeFragment)this;
   injector.getClass();
  }
 }
 
 @Override
 public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
  final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
  // The inflater is cloned onto a wrapper built from it and this fragment, so views it inflates
  // see the component context.
  return onGetLayoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
 }
 
 @Override
 public final void onAttach(final Activity activity) {
  super.onAttach(activity);
  final ContextWrapper componentContext = this.componentContext;
  // A reattach is allowed only when no wrapper exists yet or the existing one resolves to this
  // same activity; otherwise checkState throws.
  Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity((Context)componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
  this.initializeComponentContext();
  if (!this.injected) {
   this.injected = true;
   // the component is resolved, but no members are injected
   final ExchangeFragmentInjector injector = (ExchangeFragmentInjector)this.generatedComponent();
   final ExchangeFragment fragment = (ExchangeFragment)this;
   injector.getClass();
  }
 }
}
