package com.google.android.gms.measurement.internal;

/**
 * Stands in for the measurement SDK's internal user property zzpk (not served): a name and a
 * value.
 */
public class zzpk {
    public final String zzb;
    private final Object value;

    public zzpk(String name, Object value) {
        this.zzb = name;
        this.value = value;
    }

    public Object zza() {
        return value;
    }
}
