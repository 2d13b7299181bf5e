/*
 * Script functions that report facts about the app and device from its Context: package name, app
 * label, version code, version name, network operator name, the Android ID under two different
 * empty-result rules, and a parameter from the stored install referrer. All take no arguments
 * except kind 6, which takes an optional parameter name. The kind is fixed at construction and
 * selects the branch in call(). Lookups run on every call, except the referrer, which is read from
 * shared preferences and then cached in a static field.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import app.script.Environment;
import com.google.android.gms.common.internal.Preconditions;

public final class DeviceInfoFunction implements Callable2 {
    public final int kind;
    public final Context context;

    public DeviceInfoFunction(Context context, int kind) {
        this.kind = kind;
        // Every kind goes through the same null check on the context; the branches differ only in
        // label.
        switch (kind) {
            case 3:
                Preconditions.checkNotNull(context);
                this.context = context;
                return;
            case 4:
                Preconditions.checkNotNull(context);
                this.context = context;
                return;
            case 6:
                Preconditions.checkNotNull(context);
                this.context = context;
                return;
            case 7:
                Preconditions.checkNotNull(context);
                this.context = context;
                return;
            default:
                Preconditions.checkNotNull(context);
                this.context = context;
                return;
        }
    }

    /**
     * Unlike the other constructor, this one does not check the context for null, and the boolean
     * is not used.
     */
    public DeviceInfoFunction(Context context, int i, boolean z) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Value call(Environment environment, Value... args) {
        switch (this.kind) {
            case 0:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                return new JsString(this.context.getPackageName());
            case 1:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                JsString label;
                try {
                    Context context = this.context;
                    PackageManager packageManager = context.getPackageManager();
                    // The label comes from the app's own ApplicationInfo; if the package is not
                    // found, the function returns an empty string rather than undefined.
                    label = new JsString(packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0)).toString());
                    return label;
                } catch (PackageManager.NameNotFoundException unused) {
                    label = new JsString("");
                    return label;
                }
            case 3:
                Context context2 = this.context;
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                String str = "Package name ";
                try {
                    // A missing package is logged as a warning with the exception text and yields
                    // undefined.
                    return new JsString(context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    StringBuilder sb = new StringBuilder(str);
                    sb.append(context2.getPackageName());
                    sb.append(" not found. ");
                    sb.append(e.toString());
                    Logger2.logWarning(sb.toString());
                    return InternalValue.UNDEFINED;
                }
            case 4:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                Value operator = InternalValue.UNDEFINED;
                // getSystemService may return null and the operator name may be null, and either
                // case leaves the result undefined. An empty operator name comes back as an empty
                // string.
                TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
                if (telephonyManager != null) {
                    String networkOperatorName = telephonyManager.getNetworkOperatorName();
                    if (networkOperatorName != null) {
                        operator = new JsString(networkOperatorName);
                    }
                }
                return operator;
            case 5:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
                // Kind 5 turns a missing Android ID into an empty string, whereas the default
                // branch returns undefined for the same case.
                if (string == null) {
                    string = "";
                }
                return new JsString(string);
            case 6:
                Value referrerValue;
                Preconditions.checkArgument(args != null);
                String asString;
                // The optional argument is resolved in the calling environment before it is
                // converted to a string. No argument or an undefined one passes a null name.
                if (args.length <= 0 || args[0] == InternalValue.UNDEFINED) {
                    asString = null;
                } else {
                    asString = Logger2.asString(Logger2.resolve(environment, args[0]));
                }
                Context appContext = this.context;
                // Double-checked lazy load: the unsynchronized test skips the lock once the
                // referrer is cached, and the second test inside the class lock keeps two threads
                // from both loading it. A missing preferences object caches an empty string, so
                // preferences are read only while the field is still null.
                if (ArticleBindingBase.referrer == null) {
                    synchronized (ArticleBindingBase.class) {
                        if (ArticleBindingBase.referrer == null) {
                            SharedPreferences sharedPreferences = appContext.getSharedPreferences("gtm_install_referrer", 0);
                            if (sharedPreferences != null) {
                                ArticleBindingBase.referrer = sharedPreferences.getString("referrer", "");
                            } else {
                                ArticleBindingBase.referrer = "";
                            }
                        }
                    }
                }
                // A null from getParam becomes undefined rather than an empty string.
                String param = ArticleBindingBase.getParam(ArticleBindingBase.referrer, asString);
                if (param != null) {
                    referrerValue = new JsString(param);
                } else {
                    referrerValue = InternalValue.UNDEFINED;
                }
                return referrerValue;
            // Placing default before case 2 does not change dispatch: kind 2 still matches its own
            // label below, and default serves kind 7 and any other unlisted kind.
            default:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                String androidId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
                return androidId != null ? new JsString(androidId) : InternalValue.UNDEFINED;
            case 2:
                Context context3 = this.context;
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                String str2 = "Package name ";
                try {
                    // versionCode is an int, widened to double for the script number type.
                    return new JsNumber((double) context3.getPackageManager().getPackageInfo(context3.getPackageName(), 0).versionCode);
                } catch (PackageManager.NameNotFoundException e2) {
                    StringBuilder sb2 = new StringBuilder(str2);
                    sb2.append(context3.getPackageName());
                    sb2.append(" not found. ");
                    sb2.append(e2.getMessage());
                    Logger2.logWarning(sb2.toString());
                    return InternalValue.UNDEFINED;
                }
        }
    }
}
