package app.article;

import P4.l_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel4.BaseViewModel;

import app.ui.base2.LoadStateFragment;

import tw.com.cydatro.app.modules.explore.article.ArticleFragment;

/**
 * Base for ArticleFragment that builds a component lazily, wraps the fragment's context and
 * inflater in l_2, and wraps the default view-model factory.
 */
public abstract class ArticleFragmentBase<VB extends S.j_2, VM extends BaseViewModel>
 extends LoadStateFragment<VB, VM>
 implements R4.b_2
{
  public volatile P4.h componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public l_2 componentContext;

  public boolean contextInjected = false;

  @Override
  public final Object d() {
    // Double-checked locking creates the P4.h manager at most once; volatile makes the unlocked
    // read see a fully built instance.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new P4.h(this);
        }
      }
    }
    return componentManager.d();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O4.d_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentContext() {
    // Built only once, so later calls keep the first l_2, even if the host context changes.
    if (componentContext == null) {
      componentContext = new l_2(super.getContext(), this);
      contextInjected = l7.e_2.b(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Both onAttach overloads can run, so the injected flag limits this block to one run.
    if (!injected) {
      injected = true;
      // the fragment has no members to inject; only the types are checked
      ArticleFragmentInjector injector = (ArticleFragmentInjector) d();
      ArticleFragment fragment = (ArticleFragment) this;
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before a host context exists, unless the flag set in ensureComponentContext is
    // true.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a new l_2, so views inflated for this fragment get the wrapped
    // context.
    return inflater.cloneInContext(new l_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    l_2 componentContext = this.componentContext;
    // This check runs before ensureComponentContext. A second attach to a different activity fails
    // it.
    I2.a_2.c(
        componentContext == null
            || P4.h.b(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // the fragment has no members to inject; only the types are checked
      ArticleFragmentInjector injector = (ArticleFragmentInjector) d();
      ArticleFragment fragment = (ArticleFragment) this;
    }
  }
}
