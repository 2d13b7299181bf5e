package app.ui.checkable;

import android.view.View;

/**
 * Told which child view of a {@link CheckableGroup} became checked.
 */
public interface TabClickCallback {
    void onClick(View view);
}
