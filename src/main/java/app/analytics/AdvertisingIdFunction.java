/*
 * Script function backed by a shared advertising-info provider: kind 0 returns the advertising ID
 * as a string, and any other kind returns whether ad tracking is enabled. Both branches take no
 * arguments, refresh the provider's info, drop info older than an hour, then read whatever info
 * remains.
 */
package app.analytics;

import android.content.Context;
import app.script.Environment;
import com.google.android.gms.common.internal.Preconditions;

public final class AdvertisingIdFunction implements Callable2 {
    public final int kind;
    public final IdNameable idProvider;

    public AdvertisingIdFunction(Context context, int i) {
        this.kind = i;
        // Both kinds get the same provider instance for the context; the kind only steers call().
        switch (i) {
            case 1:
                this.idProvider = IdNameable.getInstance(context);
                return;
            default:
                this.idProvider = IdNameable.getInstance(context);
                return;
        }
    }

    @Override
    public final Value call(Environment environment, Value... args) {
        Value value;
        switch (this.kind) {
            case 0:
                String adId;
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                IdNameable b = this.idProvider;
                // With no info yet, the caller refreshes and blocks on the provider's monitor for
                // at most 500 ms. An interrupt just ends the wait, and the code then reads
                // whatever info is present.
                if (b.info == null) {
                    synchronized (b) {
                        try {
                            b.refresh();
                            b.wait(500);
                        } catch (InterruptedException unused) {
                        }
                    }
                } else {
                    // Info is already cached, so refresh is called without waiting and the cached
                    // value is read.
                    b.refresh();
                }
                // 3,600,000 ms is one hour; info fetched longer ago than that is cleared, so the
                // call reports undefined.
                if (System.currentTimeMillis() - b.fetchTime > 3600000) {
                    b.info = null;
                }
                if (b.info != null) {
                    adId = b.info.id;
                } else {
                    adId = null;
                }
                if (adId == null) {
                    value = InternalValue.UNDEFINED;
                    return value;
                }
                return new JsString(adId);
            default:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                IdNameable provider = this.idProvider;
                Object defaultValue = JsBoolean.DEFAULT;
                if (provider.info == null) {
                    synchronized (provider) {
                        try {
                            provider.refresh();
                            provider.wait(500);
                        } catch (InterruptedException unused) {
                        }
                    }
                } else {
                    provider.refresh();
                }
                if (System.currentTimeMillis() - provider.fetchTime > 3600000) {
                    provider.info = null;
                }
                // Tracking is enabled unless the ad info is missing or limits ad tracking.
                Boolean enabled = !(provider.info == null ? true : provider.info.limitAdTracking);
                // For example, missing info gives false, and info whose limitAdTracking is false
                // gives true.
                value = new JsBoolean(enabled);
                return value;
        }
    }
}
