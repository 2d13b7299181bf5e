package app.listener;

import app.util3.Message2;

public interface CompletionListener {
    /**
     * Receives the completion message once the work it listens to finishes.
     */
    void onCompleted(Message2 msg);
}
