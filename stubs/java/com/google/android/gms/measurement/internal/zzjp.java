package com.google.android.gms.measurement.internal;

/**
 * Stands in for the measurement SDK's internal event listener zzjp (not served). Analytics
 * collection is not rebuilt, so none is ever called.
 */
public interface zzjp {
}
