/*
 * Singleton no-argument function returning whatever ViewModelStoreHolder.getStore() yields on each
 * invoke.
 */
package app.exchange.fragment;

import app.recycler.ViewModelStoreHolder;

import kotlin.jvm.functions.Function0;

public final class ClientProvider implements Function0
{
 public static final ClientProvider INSTANCE;
 
 @Override
 public final Object invoke() {
  return ViewModelStoreHolder.getStore();
 }
 
 static {
  INSTANCE = new ClientProvider();
 }
}
