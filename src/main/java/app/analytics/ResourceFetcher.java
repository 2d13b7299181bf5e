/*
 * Turns the outcome of one container fetch into a result for a ResultCallback. A loader calls
 * handleResponse with bytes or handleFailure with a failure type and a loader type; both build a
 * MessengerClient and pass it to handleResult. handleResult either delivers the result to the
 * callback or schedules another fetch with the retry count plus one. For loader type 0, both entry
 * points also adjust two counters in the storage's preferences whose sum stays at most 10.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.messenger.MessengerClient;
import config.ConfigRequest;
import fetch.FetchComponents;
import mask.MaskDefinition;
import menu.MenuItemClickListener;
import parsing.ResponseParser;
import timing.Clock;

public final class ResourceFetcher {

    public final FetchComponents components;
    public final ResultCallback callback;
    /**
     * The loader type stamped on results that handleResponse builds; only 0 updates the counters
     * there.
     */
    public final int fetchSource;
    public final Clock clock;
    public final List pending;
    /**
     * The scheduled retry receives this value plus one.
     */
    public final int retryCount;
    public final ResponseParser parser;
    public final MaskDefinition storage;
    public final ConfigRequest request;

    /**
     * Throws if the request or its metadata is null. The parser and the clock are fixed defaults,
     * not parameters.
     */
    public ResourceFetcher(FetchComponents components, int fetchSource, ConfigRequest request,
            List pending, int retryCount, ResultCallback callback, MaskDefinition storage) {
        this.components = components;
        Preconditions.checkNotNull(request);
        this.request = request;
        Preconditions.checkNotNull((ContainerMetadata) request.metadata);
        this.fetchSource = fetchSource;
        this.parser = Logger.DEFAULT_PARSER;
        this.clock = Clock.SYSTEM;
        this.storage = storage;
        this.callback = callback;
        this.pending = pending;
        this.retryCount = retryCount;
    }

    /**
     * Success requires the result's status to be the very Status.RESULT_SUCCESS instance, compared
     * by reference. Only a success with non-empty data updates the timestamp and storage; empty or
     * missing data falls through to the retry path.
     */
    public final void handleResult(MessengerClient cached) {
        // The numeric code serves only the retry-path log: a code of 0 or below prints SUCCESS and
        // also logs the data size.
        int statusCode = ((Status) cached.appContext).r;
        CachedResource resource = (CachedResource) cached.service;
        Status status = Status.RESULT_SUCCESS;
        FetchComponents components = this.components;
        if (((Status) cached.appContext) == status) {
            Logger.debug("Container resource successfully loaded from ".concat(cached.describeSource()));
            // A non-zero state delivers the result directly, skipping the timestamp and the
            // storage write; expired metadata does the same.
            if (cached.state != 0) {
                callback.onResult(cached);
                return;
            }
            ContainerMetadata metadata = resource.metadata;
            byte[] data = resource.data;
            if (metadata.expired) {
                callback.onResult(cached);
                return;
            }
            Clock clock = (Clock) components.clock;
            String containerId = (String) metadata.containerId;
            HashMap map = (HashMap) components.timestamps;
            // The time comes from System.currentTimeMillis, and the clock is only null-checked.
            // This runs before the data check, so a success with empty data still refreshes the
            // time and then retries.
            if (map.containsKey(containerId)) {
                FetchTimestamp timestamp = (FetchTimestamp) map.get(containerId);
                clock.getClass();
                timestamp.timestamp = System.currentTimeMillis();
            } else {
                clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                FetchTimestamp timestamp = new FetchTimestamp();
                timestamp.timestamp = currentTimeMillis;
                map.put(containerId, timestamp);
            }
            // The write runs on the storage executor as a kind 2 ResourceWriteTask, and the
            // callback fires without waiting for it.
            if (data != null && data.length > 0) {
                MaskDefinition storage = (MaskDefinition) components.storage;
                String source = resource.metadata.getSource();
                storage.getClass();
                ExecutorService executor = (ExecutorService) storage.executor;
                ResourceWriteTask task = new ResourceWriteTask(2, storage, source, data);
                executor.execute(task);
                callback.onResult(cached);
                return;
            }
        }
        String status2 = (statusCode <= 0) ? "SUCCESS" : "FAILURE";
        Logger.debug("Cannot fetch a valid resource from " + cached.describeSource() + ". Response status: " + status2);
        if (statusCode <= 0) {
            Logger.debug("Response source: ".concat(cached.describeSource()));
            Logger.debug("Response size: " + resource.data.length);
        }
        // Each path that reaches here schedules exactly one more fetch with the same request,
        // pending list, callback and storage.
        int retry = this.retryCount + 1;
        components.scheduleFetch(this.request, this.pending, retry, this.callback, this.storage);
    }

    public final void handleFailure(int failureType, int defaultLoaderType) {
        if (this.storage != null && defaultLoaderType == 0 && failureType == 3) {
            // A forbidden response moves the stored balance toward the forbidden count
            SharedPreferences preferences = this.storage.getPreferences();
            long forbidden = preferences.getLong("FORBIDDEN_COUNT", 0L);
            long retry = preferences.getLong("SUCCESSFUL_COUNT", 0L);
            SharedPreferences.Editor editor = preferences.edit();
            // The first forbidden increment jumps to 3, and later ones add 1, up to a cap of 10;
            // the successful count is cut to fit the rest. Example: forbidden 0 and successful 9
            // become 3 and min(9, 7) = 7.
            long newForbidden = forbidden == 0 ? 3L : Math.min(10L, forbidden + 1L);
            long remaining = Math.max(0L, Math.min(retry, 10L - newForbidden));
            editor.putLong("FORBIDDEN_COUNT", newForbidden);
            editor.putLong("SUCCESSFUL_COUNT", remaining);
            editor.apply();
        }
        String containerId = (String) ((ContainerMetadata) this.request.metadata).containerId;
        String reason;
        // Type 3 has no label of its own, so it logs as Unknown reason.
        if (failureType == 0) {
            reason = "Resource not available";
        } else if (failureType == 1) {
            reason = "IOError";
        } else if (failureType == 2) {
            reason = "Server error";
        } else {
            reason = "Unknown reason";
        }
        Logger.debug("Failed to fetch the container resource for the container \"" 
            + containerId + "\": " + reason);
        // RESULT_INTERNAL_ERROR is not the success instance, so handleResult takes the retry path.
        handleResult(new MessengerClient(defaultLoaderType, Status.RESULT_INTERNAL_ERROR, null, null));
    }

    public final void handleResponse(byte[] rawData) {
        MessengerClient cached = null;
        try {
            cached = this.parser.parse(rawData);
        } catch (ResourceParseException e) {
            Logger.warn("Resource data is corrupted");
            cached = null;
        }
        int defaultLoaderType = this.fetchSource;
        // The counters update for any bytes received from loader type 0, even when parsing fails.
        if (this.storage != null && defaultLoaderType == 0) {
            // A received response moves the stored balance toward the successful count
            SharedPreferences preferences = this.storage.getPreferences();
            long retry = preferences.getLong("SUCCESSFUL_COUNT", 0L);
            long forbidden = preferences.getLong("FORBIDDEN_COUNT", 0L);
            // Example: successful 4 and forbidden 8 become 5 and min(8, 5) = 5.
            long newRetry = Math.min(10L, retry + 1L);
            long remaining = Math.max(0L, Math.min(forbidden, 10L - newRetry));
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("SUCCESSFUL_COUNT", newRetry);
            editor.putLong("FORBIDDEN_COUNT", remaining);
            editor.apply();
        }
        if (cached == null || ((Status) cached.appContext) != Status.RESULT_SUCCESS) {
            cached = new MessengerClient(defaultLoaderType, Status.RESULT_INTERNAL_ERROR, null, null);
            handleResult(cached);
        } else {
            // The result keeps the parsed storage and queue but uses the request's metadata and
            // the raw bytes, stamped with the current time.
            MaskDefinition storage = ((CachedResource) cached.service).storage;
            ContainerMetadata metadata = (ContainerMetadata) this.request.metadata;
            this.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            CachedResource resource = new CachedResource(metadata, rawData, storage, currentTimeMillis);
            MenuItemClickListener listenType = (MenuItemClickListener) cached.queue;
            cached = new MessengerClient(defaultLoaderType, Status.RESULT_SUCCESS, resource, listenType);
            handleResult(cached);
        }
    }
}
