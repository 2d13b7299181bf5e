package app.listener;

import android.view.View;

public interface ItemEventListener<T> {
    /**
     * A tap on the view of the item at position.
     */
    default void onItemClick(int position, View view, T item) {
    }

    /**
     * A named action on the item at position, such as "detail" or "barcode".
     */
    default void onItemAction(int position, T item, String action) {
    }

    /**
     * The list that feeds this listener has changed as a whole, for example it became empty.
     */
    default void onEmpty() {
    }
}
