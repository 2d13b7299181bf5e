/*
 * Sends TelemetryData through the ApiBase request pipeline. A static API descriptor named
 * ClientTelemetry.API is built once when the class loads. log fills a request builder with the
 * telemetry feature and auto-resolve turned off. It then passes a new request built from those
 * settings to execute and returns the resulting Task.
 */
package telemetry;

import common.ClientKey;

import com.google.android.gms.tasks.Task;

import android.content.Context;

import androidx.fragment.app.O_2;
import androidx.recyclerview.widget.N0_2;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;

import feature.Feature;

import api.ApiBase;
import api.ApiClientSettings;
import api.ApiSettings;

import app.database.ApiRequest;

public final class TelemetryClient extends ApiBase implements TelemetryLoggingClient {

    public static final N0_2 API;

    static {
        ClientKey clientKey = new ClientKey();
        app.fusedlocation.Preconditions preconditions = new app.fusedlocation.Preconditions(3);

        API = new N0_2("ClientTelemetry.API", preconditions, clientKey);
    }

    public final Task log(TelemetryData telemetryData) {
        // Single-feature request that is not auto-resolved
        ApiRequest request = new ApiRequest();
        request.methodKey = 0;
        request.features = new Feature[]{app.maps.TelemetryFeatures.TELEMETRY};
        request.autoResolve = false;
        request.call = new androidx.core.view.e_2(13, telemetryData);

        // The request sent is a new ApiRequest built from the builder and its features,
        // auto-resolve flag and method key; the builder itself is not what reaches execute.
        return execute(2, new ApiRequest(request, request.features, request.autoResolve, request.methodKey));
    }

    /**
     * Every argument goes straight to ApiBase.
     */
    public TelemetryClient(Context context, O_2 looper, N0_2 api, ApiSettings settings, ApiClientSettings clientSettings) {
        super(context, looper, api, settings, clientSettings);
    }
}
