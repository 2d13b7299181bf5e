/*
 * Callback for a tapped list item, given its NamedEntity, a long id and the clicked View.
 */
package app.ui.click;

import android.view.View;

import app.entity.NamedEntity;

public interface ItemClickListener {
    void onItemClick(NamedEntity obj, long id, View view);
}
