package com.google.android.gms.measurement.internal;

/**
 * Stands in for the measurement SDK's internal ad-exposure reporter zzd (not served). Analytics
 * collection is not rebuilt, so exposures are not recorded.
 */
public class zzd {
    public void zza(String adUnitId, long elapsedRealtime) {
    }

    public void zzb(String adUnitId, long elapsedRealtime) {
    }
}
