/*
 * Thin subclass passing a socket class straight to OkHttp's AndroidSocketAdapter constructor.
 */
package app.tls;

public final class ReflectiveSocketAdapter extends okhttp3.internal.platform.android.AndroidSocketAdapter {
    public ReflectiveSocketAdapter(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
