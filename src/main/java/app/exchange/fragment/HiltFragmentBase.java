package app.exchange.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.LoadStateFragment;
import app.viewmodel4.BaseViewModel;

import I2.a_2;
import O4.d_2;
import P4.h;
import P4.l_2;
import R4.b_2;
import S.j_2;
import hilt.fragment.e_2;

import tw.com.cydatro.app.modules.member.exchange.list.ExchangeFragment;

public abstract class HiltFragmentBase<VB extends j_2, VM extends BaseViewModel> extends LoadStateFragment<VB, VM> implements b_2
{
 public boolean disableGetContextFix;
 public final Object lock;
 public boolean injected;
 public volatile h componentManager;
 public l_2 componentContext;
 
 public HiltFragmentBase() {
  this.disableGetContextFix = false;
  this.lock = new Object();
  this.injected = false;
 }
 
 /**
  * The wrapping context is built only once. Later calls keep the first one, so it stays bound to
  * the first attached context.
  */
 public final void initializeComponentContext() {
  if (this.componentContext == null) {
   this.componentContext = new l_2(super.getContext(), this);
   this.disableGetContextFix = e_2.b(super.getContext());
  }
 }
 
 /**
  * Double-checked locking. componentManager is volatile, so the unlocked read sees a fully built
  * instance, and at most one is created.
  */
 @Override
 public final Object d() {
  if (this.componentManager == null) {
   synchronized (this.lock) {
    if (this.componentManager == null) {
     this.componentManager = new h(this);
    }
   }
  }
  return this.componentManager.d();
 }
 
 @Override
 public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  return d_2.b(this, super.getDefaultViewModelProviderFactory());
 }
 
 @Override
 public final Context getContext() {
  // With no host context this returns null unless the flag read at initialisation says otherwise.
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
  // The injected flag makes the component lookup run once, even if both onAttach overloads fire.
  if (!this.injected) {
   this.injected = true;
   // the component is resolved, but no members are injected
   final ExchangeFragmentInjector injector = (ExchangeFragmentInjector)this.d();
   final ExchangeFragment fragment = (ExchangeFragment)this;
   injector.getClass();
  }
 }
 
 @Override
 public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
  final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
  // The inflater is cloned over a wrapping context, so views inflated here get a context tied to
  // this fragment.
  return onGetLayoutInflater.cloneInContext((Context)new l_2(onGetLayoutInflater, this));
 }
 
 @Override
 public final void onAttach(final Activity activity) {
  super.onAttach(activity);
  final l_2 componentContext = this.componentContext;
  // A fragment reattached to a different activity fails this check. The first attach always passes
  // because no context exists yet.
  a_2.c(componentContext == null || h.b((Context)componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
  this.initializeComponentContext();
  if (!this.injected) {
   this.injected = true;
   // the component is resolved, but no members are injected
   final ExchangeFragmentInjector injector = (ExchangeFragmentInjector)this.d();
   final ExchangeFragment fragment = (ExchangeFragment)this;
   injector.getClass();
  }
 }
}
