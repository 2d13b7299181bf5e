/*
 * A Runnable that carries four untyped operands and picks one of several bodies by kind: load a
 * default asset file, download a container resource over the network, handle a menu item, or start
 * an inset animation. Both loading bodies end by calling a ResourceFetcher, either handleResponse
 * with the bytes read or handleFailure with a failure type and a loader type. Each operand's real
 * type depends on kind, so a task built with mismatched objects throws ClassCastException only
 * when run() executes. Kinds 1 and 3 have their own constructors, and the others use the general
 * one.
 */
package app.analytics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.view.menu.g_2;
import androidx.appcompat.view.menu.h;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.n0_2;

import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import app.dispatch.MultiHandler;
import config.ConfigRequest;
import env.Environment;
import mask.MaskDefinition;
import common.SearchResultMapper;

public final class FetchTask implements Runnable {

    // Selects which task body run() executes
    public final int kind;
    /**
     * Operand roles by kind. Kind 0: host is the MaskDefinition, subject a description for logs,
     * payload the asset file name, receiver the fetcher. Kind 1: subject is the Context, payload
     * the ConfigRequest, host the SearchResultMapper. Kind 2: host is a MultiHandler, payload the
     * MenuItemImpl, receiver the MenuBuilder. Otherwise subject is the View and host the
     * ValueAnimator.
     */
    public final Object subject;
    public final Object receiver;
    public final Object payload;
    public final Object host;

    /**
     * The parameter order (host, subject, payload, receiver) differs from the order of the fields,
     * and nothing is checked here; this is the only way to build kinds 0 and 2.
     */
    public FetchTask(Object host, Object subject, Object payload, Object receiver, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
        this.receiver = receiver;
        this.host = host;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object receiver = this.receiver;
        Object payload = this.payload;
        Object subject = this.subject;
        Object host = this.host;
        switch (kind) {
            case 0:
                // Every kind 0 failure reports handleFailure(0, 2). Loader type 2 never touches
                // the stored counters, because those change only for loader type 0.
                MaskDefinition storage = (MaskDefinition) host;
                String description = (String) subject;
                String fileName = (String) payload;
                ResourceFetcher assetFetcher = (ResourceFetcher) receiver;
                // getClass() only forces a NullPointerException when the storage is null.
                storage.getClass();
                Logger.debug("Starting to load a default asset file from Disk.");
                if (fileName == null) {
                    Logger.debug("Default asset file is not specified. Not proceeding with the loading");
                    assetFetcher.handleFailure(0, 2);
                } else {
                    try {
                        // The storage's handler must be a MultiHandler whose value is a Context,
                        // or this cast throws.
                        InputStream open = ((Context) ((MultiHandler) storage.handler).value).getAssets().open(fileName);
                        if (open != null) {
                            byte[] fileBytes = MaskDefinition.readStream(open);
                            assetFetcher.handleResponse(fileBytes);
                        } else {
                            assetFetcher.handleFailure(0, 2);
                        }
                        break;
                    } catch (IOException e) {
                        Logger.error("Default asset file not found. " + description + ". Filename: " + fileName);
                        assetFetcher.handleFailure(0, 2);
                        return;
                    }
                }
                return;
            case 1:
                // Each permission or connectivity check below reports handleFailure(0, 0) and
                // returns before any connection object exists.
                Context context = (Context) subject;
                ConfigRequest request = (ConfigRequest) payload;
                ResourceFetcher networkFetcher = (ResourceFetcher) receiver;
                // checkPermission returns 0 (PERMISSION_GRANTED) only when the permission is
                // granted.
                if (context.getPackageManager().checkPermission("android.permission.INTERNET", context.getPackageName()) != 0) {
                    Logger.error("Missing android.permission.INTERNET. Please add the following declaration to your AndroidManifest.xml: <uses-permission android:name=\"android.permission.INTERNET\" />");
                    networkFetcher.handleFailure(0, 0);
                    return;
                }
                if (context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) != 0) {
                    Logger.error("Missing android.permission.ACCESS_NETWORK_STATE. Please add the following declaration to your AndroidManifest.xml: <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" />");
                    networkFetcher.handleFailure(0, 0);
                    return;
                }
                NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (networkInfo == null || !networkInfo.isConnected()) {
                    Logger.info("No network connectivity - Offline");
                    networkFetcher.handleFailure(0, 0);
                    return;
                }
                Logger.debug("Starting to load resource from Network.");
                // The Environment is created before the try so that the finally block closes it on
                // every later exit, including the returns inside the catch blocks.
                Environment environment = new Environment();
                environment.connection = null;
                try {
                    SearchResultMapper urlMapper = (SearchResultMapper) host;
                    ContainerMetadata metadata = (ContainerMetadata) request.metadata;
                    urlMapper.getClass();
                    String urlStr = SearchResultMapper.buildGtmUrl(metadata);
                    Logger.debug("Loading resource from " + urlStr);
                    InputStream inputStream = null;
                    // FileNotFoundException is an IOException, so it must be caught before the
                    // general handler. The three handlers map to failure types 2, 3 and 1, and
                    // type 3 is the only one that raises the stored forbidden count.
                    try {
                        inputStream = environment.openStream(urlStr);
                    } catch (FileNotFoundException e) {
                        Logger.error("NetworkLoader: No data was retrieved from the given url: " + urlStr);
                        networkFetcher.handleFailure(2, 0);
                        return;
                    } catch (ResourceHttpException e) {
                        Logger.error("NetworkLoader: Error when loading resource for url: " + urlStr);
                        networkFetcher.handleFailure(3, 0);
                        return;
                    } catch (IOException e) {
                        Logger.error("NetworkLoader: Error when loading resource from url: " + urlStr + " " + e.getMessage(), e);
                        networkFetcher.handleFailure(1, 0);
                        return;
                    }
                    try {
                        // Reads in 1024-byte chunks until read returns -1. A body that ends at
                        // once yields an empty array, which is still passed on.
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int bytesRead = inputStream.read(buffer, 0, 1024);
                            if (bytesRead == -1) {
                                break;
                            } else {
                                out.write(buffer, 0, bytesRead);
                            }
                        }
                        byte[] bytes = out.toByteArray();
                        // handleResponse runs on this thread, so the whole result chain completes
                        // before finally closes the connection.
                        networkFetcher.handleResponse(bytes);
                        break;
                    } catch (IOException e) {
                        Logger.error("NetworkLoader: Error when parsing downloaded resources from url: " + urlStr + " " + e.getMessage(), e);
                        // A read error after a successful open is reported as type 2, the same as
                        // an empty-URL response.
                        networkFetcher.handleFailure(2, 0);
                    }
                } finally {
                    environment.close();
                }
                return;
            case 2:
                // Kind 2: popup.Q is true only while the g_2 value's b is closed with false, and
                // it is reset right after.
                h popup = (h) ((MultiHandler) host).value;
                MenuItemImpl menuItem = (MenuItemImpl) payload;
                g_2 menuInfo = (g_2) subject;
                MenuBuilder parentMenu = (MenuBuilder) receiver;
                if (menuInfo != null) {
                    popup.Q = true;
                    menuInfo.b.close(false);
                    popup.Q = false;
                }
                // Only an enabled item with a submenu is performed on the parent menu, with flag
                // 4.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    parentMenu.performItemAction(menuItem, 4);
                    return;
                }
                return;
            default:
                // Kind 3 and any other unmatched kind land here; n0_2.h runs before the animator
                // starts.
                n0_2.h((View) subject, (WindowInsetsAnimationCompat) payload,
                        (WindowInsetsAnimationCompat.BoundsCompat) receiver);
                ((ValueAnimator) host).start();
                return;
        }
    }

    /**
     * Creates its own SearchResultMapper as host and rejects a null Context at construction; the
     * request and the fetcher are not checked.
     */
    public FetchTask(Context subject, ConfigRequest payload, ResourceFetcher receiver) {
        kind = 1;
        SearchResultMapper urlMapper = new SearchResultMapper();
        Preconditions.checkNotNull(subject);
        this.subject = subject;
        this.receiver = receiver;
        this.payload = payload;
        host = urlMapper;
    }

    public FetchTask(View subject, WindowInsetsAnimationCompat payload,
            WindowInsetsAnimationCompat.BoundsCompat receiver, ValueAnimator host) {
        kind = 3;
        this.subject = subject;
        this.payload = payload;
        this.receiver = receiver;
        this.host = host;
    }
}
