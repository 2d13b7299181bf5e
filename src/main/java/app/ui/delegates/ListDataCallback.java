/*
 * Declares a single callback that hands over a loaded list as a raw ArrayList.
 */
package app.ui.delegates;

import java.util.ArrayList;

public interface ListDataCallback {
    void onDataLoaded(ArrayList arrayList);
}
