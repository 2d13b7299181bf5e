/*
 * Declares the calls a web page can make into the app: each method carries @JavascriptInterface,
 * the mark WebView requires before a method of an object added with addJavascriptInterface can be
 * called from script. WebView runs such calls on its own thread, not the main thread.
 */
package app.web;

import android.webkit.JavascriptInterface;

public interface WebJsBridge {
    @JavascriptInterface
    void updateStep(int step);

    @JavascriptInterface
    void updateStatus(String key, int status, int value);

    @JavascriptInterface
    void shareTo(String target, String content);

    @JavascriptInterface
    void setShare(String title, String content);

    @JavascriptInterface
    void setTitleWithAlpha(String title, int alpha);

    @JavascriptInterface
    void setTitle(String title);

    @JavascriptInterface
    void setNavigationState(String key, int state);

    @JavascriptInterface
    void showLogin();

    @JavascriptInterface
    void navigateTo(String url);

    @JavascriptInterface
    void updateUrlWithPath(String url, String path);

    @JavascriptInterface
    void redirectTo(String url, String title, boolean flag);

    /**
     * getToken, getUserInfo and isLogin are the only methods that hand a value back to the script;
     * the others return void.
     */
    @JavascriptInterface
    String getToken();

    @JavascriptInterface
    String getUserInfo();

    @JavascriptInterface
    void exit();

    @JavascriptInterface
    void restart();

    @JavascriptInterface
    boolean isLogin();

    @JavascriptInterface
    void toast(String message, int duration);

    @JavascriptInterface
    void taskPoint(int point);

    @JavascriptInterface
    void showLoading(String message);

    @JavascriptInterface
    void hideLoading();

    @JavascriptInterface
    void setDialog(int type, String title, String message, String button, boolean cancelable);
}
