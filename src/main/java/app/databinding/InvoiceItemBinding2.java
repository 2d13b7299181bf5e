package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.round.RoundedTextView;

import ext.ViewExtensionsKt;

import tw.com.cydatro.app.repositories.models.InvoiceModel;

/**
 * Binds InvoiceModel.Item. Amount, random code and invoice number go through format strings, the
 * name goes in directly, and prefix and suffix go through setTextOrHide.
 */
public final class InvoiceItemBinding2 extends InvoiceItemBaseBinding {

    // pending rebind flags
    public long mDirtyFlags;

    public InvoiceItemBinding2(S.c_2 bindingComponent, View rootView, TextView amountView, RoundedTextView nameView, TextView prefixView, TextView randomView, TextView suffixView, TextView invoiceNoView) {
        // The flags start at 0 and this constructor does not call t(), so nothing is bound until
        // t() or an item arrives.
        super(bindingComponent, rootView, amountView, nameView, prefixView, randomView, suffixView, invoiceNoView);
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Only id 2 is accepted. The flag is set under the lock p() uses, so an item set while
            // p() runs is kept for the next pass.
            this.item = (InvoiceModel.Item) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            n(2);
            y();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void p() {
        long dirtyFlags = 0;
        // The flags are read and cleared together, so bits set after this point start another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceModel.Item item = this.item;
        // With a null item the amount stays 0 while the strings stay null, so the amount text is
        // still formatted with 0.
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
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                nullableItemGetInvoiceRandom = item.getInvoiceRandom();
                nullableItemGetAmount = item.getAmount();
                nullableItemGetPrefix = item.getPrefix();
                nullableItemGetName = item.getName();
                nullableItemGetInvoiceNo = item.getInvoiceNo();
                nullableItemGetSuffix = item.getSuffix();
            }
            randomViewGetResources = this.randomView.getResources();
            amountViewGetResources = this.amountView.getResources();
            invoiceNoViewGetResources = this.invoiceNoView.getResources();
            resourceText1 = randomViewGetResources.getString(2131951909, nullableItemGetInvoiceRandom);
            // The int is boxed to match getString's Object arguments. An amount of 150 is passed
            // as Integer 150.
            resourceText2 = amountViewGetResources.getString(2131951906, Integer.valueOf(nullableItemGetAmount));
            resourceText = invoiceNoViewGetResources.getString(2131951908, nullableItemGetInvoiceNo);
        }
        // Either bit 0x1 (new item) or bit 0x2 (full rebind) refreshes all six views.
        if ((dirtyFlags & 0x3L) != 0) {
            m1.a_2.g(amountView, resourceText2);
            m1.a_2.g(nameView, nullableItemGetName);
            ViewExtensionsKt.setTextOrHide(prefixView, nullableItemGetPrefix);
            m1.a_2.g(randomView, resourceText1);
            ViewExtensionsKt.setTextOrHide(suffixView, nullableItemGetSuffix);
            m1.a_2.g(invoiceNoView, resourceText);
        }
    }
}
