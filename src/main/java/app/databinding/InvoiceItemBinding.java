/*
 * Binds an InvoiceInfoItem to a row with a checkbox and several text views whose visibility
 * depends on the invoice type. setVariable stores the item and sets bit 1, invalidateAll sets bit
 * 2, and executeBindings reads the item's InvoiceInfo and applies the checked state, the texts and
 * the visibility flags when either bit is set. The view constructor maps nine slots, passes five
 * of them to BaseCheckBoxBinding and then invalidates everything, so the first frame always binds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.databinding.DataBindingComponent;
import app.checkout.view.InvoiceInfoItem;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;

public final class InvoiceItemBinding extends BaseCheckBoxBinding {
	public static final SparseIntArray viewIdToIndex;
	/**
	 * Has no initializer; the view constructor sets it to -1 and then invalidateAll overwrites it
	 * with 2.
	 */
	public long dirtyFlags;
	static {
		SparseIntArray localSparseIntArray = new SparseIntArray();
		viewIdToIndex = localSparseIntArray;
		// Three view ids map to slots 6 to 8; slots 0 to 5 are found through the layout's tags.
		localSparseIntArray.put(2131296911, 6);
		viewIdToIndex.put(2131296423, 7);
		viewIdToIndex.put(2131296399, 8);
	}
	public InvoiceItemBinding(DataBindingComponent component, View view, AppCompatCheckBox box, TextView textView1, TextView textView2, LinearLayout linearLayout, TextView textView3)
	{
		super(component, view, box, textView1, textView2, linearLayout, textView3);
	}
	@Override
	public final boolean setVariable(int variableId, Object variable)
	{
		// Only variable id 2 is accepted. It must be an InvoiceInfoItem, or the cast fails.
		if (2 == variableId) {
			viewModel = ((InvoiceInfoItem)variable);
			synchronized (this)
			{
				dirtyFlags |= 1L;
			}
			notifyPropertyChanged(2);
			requestRebind();
			return true;
		}
		return false;
	}
	@Override
	public final void executeBindings()
	{
		long dirtyFlags;
		boolean checked;
		boolean visible;
		boolean visible2;
		boolean visible1;
		String title;
		String content;
		InvoiceInfoItem viewModel;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		viewModel = this.viewModel;
		content = null;
		// The local copy is cut down to bits 1 and 2 before being tested, so the other bits of the
		// -1 start value have no further effect.
		dirtyFlags = dirtyFlags & 0x3;
		if (dirtyFlags != 0L) {
			CartListModel.InvoiceInfo info;
			if (viewModel != null) {
				info = viewModel.getInfo();
			} else {
				info = null;
			}
			int type;
			// With no info, title stays null, the box is unchecked and type is 0. Content keeps
			// its earlier null.
			if (info != null) {
				title = info.getTitle();
				checked = info.getDepute();
				type = info.getType();
				content = info.getContent();
			} else {
				title = null;
				checked = false;
				type = 0;
			}
			// Worked cases: type -1 shows only titleView; type 0 shows subtitleView and priceView;
			// type 1 shows those two plus the container. A type below -1 hides all four.
			visible = type >  -1;
            visible1 = type == 1;
            visible2 = type == -1;
		} else {
			title = null;
			checked = false;
			visible1 = false;
			visible2 = false;
			visible = false;
		}
        if (dirtyFlags != 0L) {
			// Each text view gets its text first and its type-based visibility afterwards, so the
			// visibility call runs last.
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, checked);
            ViewExtensionsKt.setVisibleFromBoolean(this.titleView, visible2);
            app.ui.ext.ViewExtensionsKt.setTextOrHide(this.subtitleView, content);
            ViewExtensionsKt.setVisibleFromBoolean(this.subtitleView, visible);
            ViewExtensionsKt.setVisibleFromBoolean(this.container, visible1);
            app.ui.ext.ViewExtensionsKt.setTextOrHide(priceView, title);
            ViewExtensionsKt.setVisibleFromBoolean(priceView, visible);
		}
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L)
				return true;
			return false;
		}
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 alone passes the mask-3 check in executeBindings.
			dirtyFlags = 2L;
		}
		requestRebind();
	}
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    public InvoiceItemBinding(View view) {
        this(view, mapBindings(null, view, 9, null, viewIdToIndex));
    }

    private InvoiceItemBinding(View view, Object[] bindings) {
        // The slots are passed in the order the parent constructor declares: checkbox, then slots
        // 3, 2, 4 and 1.
        this(null, view, (AppCompatCheckBox) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[1]);
        // These locals are cast from their slots but not used.
        ImageView image8 = (ImageView) bindings[8];
        Barrier barrier7 = (Barrier) bindings[7];
        AppCompatCheckBox checkBox5 = (AppCompatCheckBox) bindings[5];
        TextView text3 = (TextView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        LinearLayout layout4 = (LinearLayout) bindings[4];
        TextView text1 = (TextView) bindings[1];
        TextView text6 = (TextView) bindings[6];
        this.dirtyFlags = -1L;
        ((AppCompatCheckBox) bindings[5]).setTag(null);
        ((TextView) bindings[3]).setTag(null);
        ((TextView) bindings[2]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((TextView) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flags to 2 and requests a rebind, so the first executeBindings pass always
        // applies the item.
        invalidateAll();
    }
}
