/*
 * Fills an invoice line item's views from one InvoiceModel.Item. setVariable with id 2 stores the
 * item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. If either bit is set, it reads the
 * item's fields, formats the amount, invoice number and random code through string resources, and
 * writes all six views. The view-only constructor maps seven tagged views, clears their tags and
 * schedules the first full bind.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.round.RoundedTextView;

import app.ui.ext.ViewExtensionsKt;

import tw.com.cydatro.app.repositories.models.InvoiceModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InvoiceItemBinding2 extends InvoiceItemBaseBinding {

    // pending rebind flags
    public long mDirtyFlags;

    public InvoiceItemBinding2(DataBindingComponent bindingComponent, View rootView, TextView amountView, RoundedTextView nameView, TextView prefixView, TextView randomView, TextView suffixView, TextView invoiceNoView) {
        // The flags start at 0 and this constructor does not call invalidateAll(), so nothing is bound until
        // invalidateAll() or an item arrives.
        super(bindingComponent, rootView, amountView, nameView, prefixView, randomView, suffixView, invoiceNoView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites a pending 0x1 as well. The 0x2 bit alone passes the 0x3 test in
            // executeBindings, so the full write also covers a pending item change.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Only id 2 is accepted. The flag is set under the lock executeBindings() uses, so an item set while
            // executeBindings() runs is kept for the next pass.
            this.item = (InvoiceModel.Item) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setVariable that runs after this point
        // sets 0x1 again and gets its own pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass is filled from the same object even
        // if the field is replaced meanwhile.
        InvoiceModel.Item item = this.item;
        // Defaults for a null item are amount 0 and null strings, so the views are still written
        // rather than left holding old text.
        int nullableItemGetAmount = 0;
        String nullableItemGetName = null;
        String nullableItemGetSuffix = null;
        String nullableItemGetInvoiceNo = null;
        String nullableItemGetPrefix = null;
        String nullableItemGetInvoiceRandom = null;
        Resources invoiceNoViewGetResources = null;
        Resources randomViewGetResources = null;
        Resources amountViewGetResources = null;
        String resourceText = null;
        String resourceText1 = null;
        String resourceText2 = null;
        // 0x3 covers both the item bit 0x1 and the full-rebind bit 0x2. For example, flags 0x2
        // after invalidateAll give 0x2 & 0x3 = 0x2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                nullableItemGetInvoiceRandom = item.getInvoiceRandom();
                nullableItemGetAmount = item.getAmount();
                nullableItemGetPrefix = item.getPrefix();
                nullableItemGetName = item.getName();
                nullableItemGetInvoiceNo = item.getInvoiceNo();
                nullableItemGetSuffix = item.getSuffix();
            }
            // Each string is formatted with the resources of the view it goes to. The formatting
            // runs even with a null item, passing null or 0 as the argument.
            randomViewGetResources = this.randomView.getResources();
            amountViewGetResources = this.amountView.getResources();
            invoiceNoViewGetResources = this.invoiceNoView.getResources();
            resourceText1 = randomViewGetResources.getString(2131951909, nullableItemGetInvoiceRandom);
            // The int amount is boxed because getString takes its format arguments as Objects.
            resourceText2 = amountViewGetResources.getString(2131951906, Integer.valueOf(nullableItemGetAmount));
            resourceText = invoiceNoViewGetResources.getString(2131951908, nullableItemGetInvoiceNo);
        }
        // Same test as above, so views are written only in a pass that computed the values; a pass
        // with neither bit set leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(amountView, resourceText2);
            TextViewBindingAdapter.setText(nameView, nullableItemGetName);
            // Prefix and suffix go through setTextOrHide, while the other four views use
            // TextViewBindingAdapter.setText.
            ViewExtensionsKt.setTextOrHide(prefixView, nullableItemGetPrefix);
            TextViewBindingAdapter.setText(randomView, resourceText1);
            ViewExtensionsKt.setTextOrHide(suffixView, nullableItemGetSuffix);
            TextViewBindingAdapter.setText(invoiceNoView, resourceText);
        }
    }

    public InvoiceItemBinding2(View view) {
        // Seven slots with no id table, so indices 0 to 6 are filled only from views that carry
        // binding tags in the layout.
        this(view, mapBindings(null, view, 7, null, null));
    }

    private InvoiceItemBinding2(View view, Object[] bindings) {
        // Layout indices differ from the parameter order: amount is 6, name 1, prefix 3, random 5,
        // suffix 4 and invoice number 2. Index 0 is the root ConstraintLayout.
        this(null, view, (TextView) bindings[6], (RoundedTextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        TextView text6 = (TextView) bindings[6];
        RoundedTextView rounded1 = (RoundedTextView) bindings[1];
        TextView text3 = (TextView) bindings[3];
        TextView text5 = (TextView) bindings[5];
        TextView text4 = (TextView) bindings[4];
        TextView text2 = (TextView) bindings[2];
        // Set to -1 and then overwritten with 0x2 by invalidateAll, so hasPendingBindings is true
        // from here until the first executeBindings.
        this.mDirtyFlags = -1L;
        // Each mapped view's binding tag is cleared once it has been found. setRootTag then
        // attaches this binding to the root view.
        this.amountView.setTag(null);
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.prefixView.setTag(null);
        this.randomView.setTag(null);
        this.suffixView.setTag(null);
        this.invoiceNoView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
