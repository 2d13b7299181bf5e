/*
 * Abstract zzlj implementation that also requires a getUserProperties map accessor.
 */
package app.analytics.bridge;

import com.google.android.gms.measurement.internal.zzlj;

import java.util.Map;

public abstract class AppMeasurementBase implements zzlj
{
 public abstract Map getUserProperties();
}
