/*
 * Holds one ExchangeFragment reference, fixed at construction, and adds no behaviour.
 */
package app.exchange.fragment;

import tw.com.cydatro.app.modules.member.exchange.list.ExchangeFragment;

public final class FragmentHolder
{
 public final ExchangeFragment fragment;
 
 public FragmentHolder(final ExchangeFragment fragment) {
  this.fragment = fragment;
 }
 
}
