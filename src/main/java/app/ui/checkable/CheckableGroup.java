/*
 * Contract for a group that accepts child views, exposes them as a list and reports check changes
 * to a TabClickCallback.
 */
package app.ui.checkable;

import android.view.View;

import java.util.List;

public interface CheckableGroup {
    void addView(View view);

    List getChildren();

    void setOnCheckedChangeListener(TabClickCallback tabClickCallback);
}
