/*
 * Binds one ExchangeModel.Item to a row of views: a button, an image and four text views.
 * setVariable stores the item and sets dirty bit 1, and invalidateAll sets bit 2. Either bit makes
 * executeBindings update the views on the next rebind pass. That method takes and clears the flags
 * under the object's lock, reads the item once and writes every value to the views. A null item
 * still binds, giving null texts, zero points and a disabled button.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.repositories.models.ExchangeModel;

import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ExchangeItemBinding2 extends ExchangeItemBinding {

    /**
     * Dirty bits guarded by synchronized(this): 1 means a new item was set and 2 means a full
     * rebind was requested; executeBindings writes the views only when one of these is present.
     */
    public long dirtyFlags;

    public ExchangeItemBinding2(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, SimpleDraweeView simpleDraweeView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, view, materialButton, simpleDraweeView, textView, textView2, textView3, textView4);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 (the item) is bound here; any other id returns false so the caller
        // knows this binding does not take it.
        if (2 == i) {
            this.item = (ExchangeModel.Item) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set in the constructor.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces earlier bits; 2 alone still passes the j & 3
            // check in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no observed field change ever triggers a rebind; updates come only
        // through setVariable and invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing the flags in one locked block means a setVariable that arrives
            // during binding sets a fresh bit and gets its own later pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExchangeModel.Item item = this.item;
        // Example: after invalidateAll j is 2, so j & 3 is 2 and every value is recomputed; with j
        // at 0 the views are left as they are.
        long j2 = j & 3L;
        int points;
        String summary;
        String image;
        boolean isEnabled;
        String dateRange;
        String actionText;
        String statusText;
        String name;
        if (j2 != 0L) {
            String endTime;
            String startTime;
            int id;
            if (item != null) {
                endTime = item.getEndTime();
                startTime = item.getStartTime();
                points = item.getPoints();
                summary = item.getSummary();
                image = item.getImage();
                name = item.getName();
                id = item.getId();
                isEnabled = item.getStatus();
            } else {
                endTime = null;
                startTime = null;
                summary = null;
                image = null;
                name = null;
                isEnabled = false;
                points = 0;
                id = 0;
            }
            if (j2 != 0L) {
                j |= isEnabled ? 8L : 4L;
            }
            // Resources come from the views already held; with a null item the start and end times
            // go into the format as null.
            dateRange = this.statusView.getResources().getString(2131951802, startTime, endTime);
            actionText = this.checkButton.getResources().getString(2131952239, Integer.valueOf(id));
            // The button label is one of two strings chosen by the item's status, the same flag
            // that enables or disables the button below.
            statusText = this.checkButton.getResources().getString(isEnabled ? 2131951669 : 2131951670);
        } else {
            dateRange = null;
            actionText = null;
            statusText = null;
            name = null;
            summary = null;
            image = null;
            isEnabled = false;
            points = 0;
        }
        if ((j & 3L) != 0L) {
            this.checkButton.setEnabled(isEnabled);
            TextViewBindingAdapter.setText(this.checkButton, statusText);
            app.ui.ext.ViewExtensionsKt.setClickAction(this.checkButton, actionText, null, null, null);
            // The image is requested at a fixed 80 by 80 size.
            ViewExtensionsKt.setResizedImageUri(this.imageView, image, 80.0f, 80.0f, null);
            TextViewBindingAdapter.setText(this.titleView, name);
            // Points go through setFormattedCount with false and a fixed suffix string; a null
            // item shows 0.
            app.ui.ext.ViewExtensionsKt.setFormattedCount(this.subtitleView, points, false, " \u9ede");
            TextViewBindingAdapter.setText(this.priceView, summary);
            ViewExtensionsKt.setHtmlText(this.statusView, dateRange);
        }
    }

    public ExchangeItemBinding2(View view) {
        // mapBindings fills a 7-slot array from the view tree with no id map; slot 0 is the root
        // ConstraintLayout and slots 1 to 6 are the bound views.
        this(view, mapBindings(null, view, 7, null, null));
    }

    private ExchangeItemBinding2(View view, Object[] views) {
        // The casts depend on the slot order mapBindings produced, so a layout change that
        // renumbers the slots must be matched here.
        this(null, view, (MaterialButton) views[6], (SimpleDraweeView) views[1], (TextView) views[2], (TextView) views[5], (TextView) views[3], (TextView) views[4]);
        MaterialButton buttonAt6 = (MaterialButton) views[6];
        SimpleDraweeView imageAt1 = (SimpleDraweeView) views[1];
        TextView textAt2 = (TextView) views[2];
        TextView textAt5 = (TextView) views[5];
        TextView textAt3 = (TextView) views[3];
        TextView textAt4 = (TextView) views[4];
        // This -1 is overwritten with 2 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        ((MaterialButton) views[6]).setTag(null);
        ((SimpleDraweeView) views[1]).setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) views[2]).setTag(null);
        ((TextView) views[5]).setTag(null);
        ((TextView) views[3]).setTag(null);
        ((TextView) views[4]).setTag(null);
        // The first full bind is scheduled only after every mapped view has had its tag cleared
        // and the root is tagged with this binding.
        setRootTag(view);
        invalidateAll();
    }
}
