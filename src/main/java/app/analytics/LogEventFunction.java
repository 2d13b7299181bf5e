/*
 * Turns a script call with an event name and an optional parameter list into one call on the zzq
 * proxy. Origin and timestamp come from the TriggerRequest held by the container's current value.
 * A RemoteException is only logged, so the script keeps running, and the call always returns
 * undefined.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tagmanager.zzq;
import app.dispatch.MultiHandler;
import app.runtime.Environment;

/**
 * <p>
 * Logs an event with optional parameters through the measurement proxy.
 * </p>
 *
 */
public final class LogEventFunction extends BaseFunction {

  public final zzq proxy;

  public final MultiHandler container;

  public LogEventFunction(zzq proxy, MultiHandler container) {
    this.proxy = proxy;
    this.container = container;
  }

  @Override
  public final Value invoke(Environment environment, Value... values) {
    int length = values.length;
    // One argument is just the name, and two add the parameter list, so any other count fails
    // here.
    boolean hasEventArgument = (length == 1 || length == 2);
    com.google.android.gms.common.internal.Preconditions.checkArgument(hasEventArgument);

    com.google.android.gms.common.internal.Preconditions.checkArgument(values[0] instanceof JsString);
    Bundle bundle = null;

    InternalValue undefined = InternalValue.UNDEFINED;
    // With one argument the second value is undefined, which the next check accepts and which
    // leaves bundle null.
    Value macroValue = (length > 1) ? values[1] : undefined;

    com.google.android.gms.common.internal.Preconditions.checkArgument(
        (macroValue == undefined || macroValue instanceof ListWrapper));

    // The request is read on each call, so a change to the container's value is seen by later
    // calls.
    TriggerRequest request = ((CartSummaryBindingBase) this.container.value).triggerRequest;
    String eventName = ((JsString) values[0]).value;
    if (macroValue != undefined) {
      bundle = Logger2.toBundle(((ListWrapper) macroValue).items);
    }

    try {
      // The timestamp is taken from the request's clock at call time, not when the request was
      // made.
      this.proxy.zzc(request.origin, eventName, bundle, request.clock.getTime());

    } catch (RemoteException remoteException) {
      Logger2.error("Error calling measurement proxy:" + remoteException.getMessage());
    }
    return undefined;
  }

}
