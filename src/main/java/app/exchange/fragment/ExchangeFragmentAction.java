/*
 * Deferred action bound to an ExchangeFragment: a nonzero type reloads the view model's categories
 * through ExchangeRequestLambda, while type 0 asks the shared view model to reload user info.
 */
package app.exchange.fragment;

import app.collect.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.member.exchange.list.ExchangeFragment;

public final class ExchangeFragmentAction implements Function0
{
 public final int type;
 public final ExchangeFragment fragment;
 
 public ExchangeFragmentAction(final ExchangeFragment fragment, final int type) {
  this.type = type;
  this.fragment = fragment;
 }
 
 @Override
 public final Object invoke() {
  // Any nonzero value, not only 1, takes the categories branch.
  if (this.type != 0) {
 final ExchangeViewModel viewModel = this.fragment.getViewModel();
   viewModel.loadLiveData(viewModel.categories, new ExchangeRequestLambda(viewModel));
   return Unit.INSTANCE;
  }
  this.fragment.getSharedViewModel().loadUserInfo(null);
  return Unit.INSTANCE;
 }
 
}
