/*
 * A singleton Function0 that returns ViewModelStoreHolder.getStore() each time invoke is called.
 */
package app.setting;

import kotlin.jvm.functions.Function0;

import app.recycler.ViewModelStoreHolder;

public final class ConstantProvider implements Function0 {
   public static final ConstantProvider INSTANCE = new ConstantProvider();

   @Override
   public final Object invoke() {
      return ViewModelStoreHolder.getStore();
   }
}
