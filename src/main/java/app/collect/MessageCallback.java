/*
 * Single-method listener that receives a text message.
 */
package app.collect;

public interface MessageCallback {
    void onMessage(String message);
}
