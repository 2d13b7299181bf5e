/*
 * Callback for a pick event, receiving three integers and a FunctionDispatcher.
 */
package app.product.ui;

import app.tabs.FunctionDispatcher;

public interface ProductSelectListener {
    public abstract void onPick(int id, int option, int value, FunctionDispatcher function);
}
