package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the measurement SDK's internal utilities zzpo (not served): hands out event ids.
 */
public class zzpo {
    private final AtomicLong nextId = new AtomicLong(System.currentTimeMillis());

    public long zzd() {
        return nextId.incrementAndGet();
    }
}
