/*
 * Abstract holder for a layout with a Group, three Code128View barcode views and four text views,
 * plus a mutable InfoChainStoreItem slot. executeBindings and the other abstract hooks are left to
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import net.dornelor.library.core.view.barcode.Code128View;

import app.checkout.view.InfoChainStoreItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BarcodeBinding extends ViewDataBinding {
    /**
     * The constructor never assigns this, so it stays null until something sets it.
     */
    public InfoChainStoreItem data;
    public final Group group;
    public final Code128View orderBarcodeView;
    public final Code128View pickupBarcodeView;
    public final Code128View trackingBarcodeView;
    public final TextView codeLabel;
    public final TextView codeText;
    public final TextView codeNote;
    public final TextView codeTime;

    public BarcodeBinding(DataBindingComponent bindingComponent, View view, Group group, Code128View orderBarcodeView, Code128View pickupBarcodeView, Code128View trackingBarcodeView, TextView codeLabel, TextView codeText, TextView codeNote, TextView codeTime) {
        // The 0 is the number of observable local fields, so this holder registers no field
        // listeners.
        super(bindingComponent, view, 0);
        this.group = group;
        this.orderBarcodeView = orderBarcodeView;
        this.pickupBarcodeView = pickupBarcodeView;
        this.trackingBarcodeView = trackingBarcodeView;
        this.codeLabel = codeLabel;
        this.codeText = codeText;
        this.codeNote = codeNote;
        this.codeTime = codeTime;
    }
}
