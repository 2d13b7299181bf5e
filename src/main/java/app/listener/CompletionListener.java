/*
 * Callback contract invoked with a Play services Task once it has completed.
 */
package app.listener;

import com.google.android.gms.tasks.Task;

public interface CompletionListener {
    void onCompleted(Task msg);
}
