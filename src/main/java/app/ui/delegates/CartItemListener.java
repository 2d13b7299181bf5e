/*
 * Adds two callbacks to ProductItemListener, each taking a pair of ints.
 */
package app.ui.delegates;

import tw.com.cydatro.app.repositories.models.ProductItemListener;

public interface CartItemListener extends ProductItemListener {
    void onItemAction(int i, int i2);

    void onItemSelected(int i, int i2);
}
