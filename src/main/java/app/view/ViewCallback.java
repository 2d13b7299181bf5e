/*
 * Contract for binding a View with a TaskDispatcher and reacting when shown.
 */
package app.view;

import android.view.View;

import app.dispatch2.TaskDispatcher;

public interface ViewCallback {
    void bindView(View view, TaskDispatcher dispatcher);
    void onShow();
}
