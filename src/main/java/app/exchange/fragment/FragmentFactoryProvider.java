/*
 * Returns the fragment's default ViewModelProvider.Factory, fetched anew on each invoke rather
 * than captured at construction.
 */
package app.exchange.fragment;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.member.exchange.list.ExchangeFragment;

public final class FragmentFactoryProvider implements Function0
{
 public final ExchangeFragment fragment;
 
 public FragmentFactoryProvider(final ExchangeFragment fragment) {
  this.fragment = fragment;
 }
 
 @Override
 public final Object invoke() {
  return this.fragment.getDefaultViewModelProviderFactory();
 }
}
