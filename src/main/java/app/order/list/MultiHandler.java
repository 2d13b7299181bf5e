/*
 * Implements several unrelated callbacks in one class, with kind choosing the branch for item
 * clicks. An item click writes the picked entity's id into a list request filter and reloads the
 * list. The other callbacks delegate to target as an image-cache size descriptor, a Kotlin
 * function or a profile-install receiver, and profile-installer events are logged. Constructors
 * set kind and fill target with a JSON options object, a settings URL or an empty map. Static
 * helpers build headers and query parameters for a settings request, and parseSettingsResponse
 * turns a settings response into JSON or null.
 */
package app.order.list;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import app.entity.NamedEntity;
import app.hilt.StoreListScreen;
import app.storeorder.ui.StoreOrderListFragment;
import app.ui.click.ItemClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.cache.ValueDescriptor;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory;
import com.google.firebase.crashlytics.internal.network.HttpResponse;
import com.google.firebase.crashlytics.internal.settings.SettingsRequest;

import app.api.Transformer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import tw.com.cydatro.app.repositories.request.StoreOrderListRequest;

public final class MultiHandler implements ItemClickListener, Transformer, ProfileInstaller.DiagnosticsCallback, ValueDescriptor {
	/**
	 * Chooses the item-click branch; the typed constructors fix it at 12, 14, 18 or 19.
	 */
	public final int kind;
	/**
	 * Its type depends on kind and on which method is called; each method casts it unchecked, so a
	 * mismatch throws ClassCastException.
	 */
	public final Object target;

	@Override
	public int getSizeInBytes(Object obj) {
		CountingMemoryCache.Entry entry = (CountingMemoryCache.Entry) obj;
		// Measures the value held inside the cache entry, not the entry itself, by asking the
		// wrapped descriptor.
		return ((ValueDescriptor) this.target).getSizeInBytes(entry.valueRef.get());
	}

	@Override
	public Object transform(Object obj) {
		// Passes the argument straight to the wrapped Kotlin function and returns its result.
		return ((Function1) this.target).invoke(obj);
	}
	@Override
	public void onDiagnosticReceived(int code, Object data) {
		// Any code not listed below logs an empty message.
		String str = "";
		switch (code) {
			case ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS:
				str = "DIAGNOSTIC_CURRENT_PROFILE_EXISTS";
				break;
			case ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST:
				str = "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST";
				break;
			case ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS:
				str = "DIAGNOSTIC_REF_PROFILE_EXISTS";
				break;
			case ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST:
				str = "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST";
				break;
			case ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED:
				str = "DIAGNOSTIC_PROFILE_IS_COMPRESSED";
				break;
		}
		Log.d("ProfileInstaller", str);
	}

	@Override
	public void onResultReceived(int state, Object obj) {
		String str = "";
		// State 1 means success; 9 and any other unlisted state keep an empty message.
		if (state != 1) {
			if (state == 2) {
				str = "RESULT_ALREADY_INSTALLED";
			} else if (state == 3) {
				str = "RESULT_UNSUPPORTED_ART_VERSION";
			} else if (state == 4) {
				str = "RESULT_NOT_WRITABLE";
			} else if (state == 5) {
				str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
			} else if (state == 6) {
				str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
			} else if (state == 7) {
				str = "RESULT_IO_EXCEPTION";
			} else if (state == 8) {
				str = "RESULT_PARSE_EXCEPTION";
			} else if (state == 10) {
				str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
			} else if (state == 11) {
				str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
			}
		} else {
			str = "RESULT_INSTALL_SUCCESS";
		}
		// Only these three states log at error level, with obj as the cause, so obj must be a
		// Throwable or null for them.
		if (state == 6 || state == 7 || state == 8) {
			Log.e("ProfileInstaller", str, (Throwable) obj);
		} else {
			Log.d("ProfileInstaller", str);
		}
		((ProfileInstallReceiver) this.target).setResultCode(state);
	}

	@Override // app.ui.click.ItemClickListener
	public void onItemClick(NamedEntity entity, long l, View view) {
		// The filter value is set before reload so the reload uses it. Every kind other than 0, 15
		// and 16 treats target as StoreListScreen.
		switch (this.kind) {
			// Kind 0 sets the range on the order list request; for example, clicking entity id 3
			// makes the next load use range 3.
			case 0:
				OrderListFragment orderListFragment = (OrderListFragment) this.target;
				orderListFragment.getOrderViewModel().getOrderListRequest().setRange(entity.getId());
				orderListFragment.loadData();
				return;
			// Kind 15 sets the range on the current request held by the lazy ranges; the value
			// must be a StoreOrderListRequest.
			case 15:
				StoreOrderListFragment storeOrderListFragment = (StoreOrderListFragment) this.target;
				((StoreOrderListRequest) storeOrderListFragment.getListViewModel().getLazyRanges().getValue()).setRange(entity.getId());
				storeOrderListFragment.refreshList();
				return;
			// Kind 16 writes the entity id into the status filter instead of the range.
			case 16:
				StoreOrderListFragment statusListFragment = (StoreOrderListFragment) this.target;
				((StoreOrderListRequest) statusListFragment.getListViewModel().getLazyRanges().getValue()).setStatus(entity.getId());
				statusListFragment.refreshList();
				return;
			default:
				StoreListScreen storeListScreen = (StoreListScreen) this.target;
				// The region filter takes the clicked entity's id.
				storeListScreen.getViewModel().getRequest().setRegion(entity.getId());
				storeListScreen.refreshList();
				return;
		}
	}

	public MultiHandler(int kind, Object target) { this.kind = kind; this.target = target; }

	public MultiHandler(int n, Object target, Object obj2) { this.kind = n; this.target = target; }

	/**
	 * Kind 12: target becomes a JSONObject of integer options plus an origin string built from the
	 * package name.
	 */
	public MultiHandler(Context context) {
		this.kind = 12;
		this.target = new JSONObject();
		putJsonValue(0, "autoplay");
		putJsonValue(0, "mute");
		putJsonValue(0, "controls");
		putJsonValue(1, "enablejsapi");
		putJsonValue(0, "fs");
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("https://");
		stringBuilder.append(context.getPackageName());
		String withParams = stringBuilder.toString();
		// A JSONException is rethrown unchecked, naming the key and the value.
		try {
			((JSONObject) this.target).put("origin", withParams);
		} catch (JSONException e) {
			StringBuilder encoded = new StringBuilder("Illegal JSON value ");
			encoded.append("origin");
			encoded.append(": ");
			encoded.append(withParams);
			throw new RuntimeException(encoded.toString());
		}
		putJsonValue(0, "rel");
		putJsonValue(3, "iv_load_policy");
		putJsonValue(0, "cc_load_policy");
	}

	public MultiHandler(String str, HttpRequestFactory options) {
		this.kind = 14;
		// The null check runs before target is set, so for kind 14 target is never null.
		if (str == null) throw new IllegalArgumentException("url must not be null.");

		this.target = str;
	}

	/**
	 * Kind 18: target is an empty, insertion-ordered map.
	 */
	public MultiHandler() { this.kind = 18; this.target = new LinkedHashMap(); }

	/**
	 * Kind 19: only the descriptor is kept, and getSizeInBytes delegates to it.
	 */
	public MultiHandler(CountingMemoryCache orderingEntry, ValueDescriptor ordering) {
		this.kind = 19;
		this.target = ordering;
	}

	/**
	 * Null values are left out. Client type, client version and Accept are always sent.
	 * settingsRequest.installIdProvider.getInstallIds() must not return null.
	 */
	public static void addHeaders(HttpGetRequest request, SettingsRequest settingsRequest) {
		String googleAppId = settingsRequest.googleAppId;
		if (googleAppId != null) {
			request.header("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId);
		}
		request.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
		request.header("X-CRASHLYTICS-API-CLIENT-VERSION", "19.4.4");
		request.header("Accept", "application/json");
		String deviceModel = settingsRequest.deviceModel;
		if (deviceModel != null) {
			request.header("X-CRASHLYTICS-DEVICE-MODEL", deviceModel);
		}
		String osBuildVersion = settingsRequest.osBuildVersion;
		if (osBuildVersion != null) {
			request.header("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion);
		}
		String osDisplayVersion = settingsRequest.osDisplayVersion;
		if (osDisplayVersion != null) {
			request.header("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion);
		}
		String installationId = settingsRequest.installIdProvider.getInstallIds().getCrashlyticsInstallId();
		if (installationId != null) {
			request.header("X-CRASHLYTICS-INSTALLATION-ID", installationId);
		}
	}

	/**
	 * Build and display versions are put even when null, and source is stringified, so source 4
	 * becomes "4". The instance key is added only for a non-empty id; otherwise the map has three
	 * entries.
	 */
	public static HashMap buildQueryParams(SettingsRequest settingsRequest) {
		HashMap params = new HashMap<>();
		params.put("build_version", settingsRequest.buildVersion);
		params.put("display_version", settingsRequest.displayVersion);
		params.put("source", Integer.toString(settingsRequest.source));
		String instanceId = settingsRequest.instanceId;
		if (!TextUtils.isEmpty(instanceId)) {
			params.put("instance", instanceId);
		}
		return params;
	}

	/**
	 * Stores i under str; valid only when target is a JSONObject, as it is for kind 12.
	 */
	public void putJsonValue(int i, String str) {
		try {
			((JSONObject) this.target).put(str, i);
		}
		catch (JSONException ref) { throw new RuntimeException("Illegal JSON value " + str + ": " + i); }
	}

	/**
	 * Needs target to be the URL string from kind 14. Statuses 200 to 203 count as success; any
	 * other status, such as 204 or 404, returns null after an error log. A body that is not valid
	 * JSON also returns null.
	 */
	public JSONObject parseSettingsResponse(final HttpResponse resp) {
		String urlStr							= (String) this.target;
		int responseCode 						= resp.code();
		final Logger logger						= Logger.getLogger();
		logger.v("Settings response code was: " + responseCode);
		boolean ok 								= responseCode == 200 || responseCode == 201 || responseCode == 202 || responseCode == 203;
		if (!ok) {
			String message						= "Settings request failed; (status: " + responseCode + ") from " + urlStr;
			// 6 matches Android's Log.ERROR, so the failure is printed only when error logging is
			// enabled.
			if (logger.canLog(6)) {
				Log.e("FirebaseCrashlytics", message, null);
			}
			return null;
		}
		final String jsonBody					= resp.body();
		try {
			return new JSONObject(jsonBody);
		}
		catch (final Exception ex) {
			// Both the parse error and the raw body are logged, so the rejected payload can be
			// inspected.
			logger.e("Failed to parse settings JSON from " + urlStr, ex);
			logger.e("Settings response " + jsonBody, null);
			return null;
		}
	}
}
