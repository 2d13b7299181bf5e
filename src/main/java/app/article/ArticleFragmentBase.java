package app.article;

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

import app.ui.base2.LoadStateFragment;

import tw.com.cydatro.app.modules.explore.article.ArticleFragment;
import androidx.databinding.ViewDataBinding;

/**
 * Base for ArticleFragment that builds a component lazily, wraps the fragment's context and
 * inflater in FragmentContextWrapper, and wraps the default view-model factory.
 */
public abstract class ArticleFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel>
 extends LoadStateFragment<VB, VM>
 implements GeneratedComponentManager<Object>
{
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean contextInjected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking creates the FragmentComponentManager manager at most once; volatile
    // makes the unlocked
    // read see a fully built instance.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentContext() {
    // Built only once, so later calls keep the first FragmentContextWrapper, even if the host
    // context changes.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
      ArticleFragmentInjector injector = (ArticleFragmentInjector) generatedComponent();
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
    // The inflater is cloned with a new FragmentContextWrapper, so views inflated for this fragment
    // get the wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // This check runs before ensureComponentContext. A second attach to a different activity fails
    // it.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // the fragment has no members to inject; only the types are checked
      ArticleFragmentInjector injector = (ArticleFragmentInjector) generatedComponent();
      ArticleFragment fragment = (ArticleFragment) this;
    }
  }
}
