package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * Stands in for the measurement SDK's internal core zzib (not served): hands out its service,
 * ad-exposure reporter, clock and utilities. Analytics collection is not rebuilt.
 */
public class zzib {
    private final zzli service = new zzli();
    private final zzd adExposure = new zzd();
    private final zzpo utils = new zzpo();

    public zzli zzj() {
        return service;
    }

    public zzd zzw() {
        return adExposure;
    }

    public Clock zzaZ() {
        return DefaultClock.getInstance();
    }

    public zzpo zzk() {
        return utils;
    }
}
