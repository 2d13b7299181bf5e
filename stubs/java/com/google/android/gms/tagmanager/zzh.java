package com.google.android.gms.tagmanager;

/**
 * Stands in for Tag Manager's internal holder zzh (play-services-tagmanager, not served), which
 * the container loader only passes along.
 */
public class zzh {
}
