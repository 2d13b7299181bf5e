/*
 * Shows one customer order detail taken from the view model's LiveData and wires the toolbar's
 * navigation button to navigate up. setViewModel() stores the view model and setVariable() also
 * takes a RouteItem; each marks its own flag bit and requests a rebind. executeBindings()
 * registers the LiveData so that later value changes come back through onFieldChange() as bit 1.
 * It then reads the detail and category from the current value and writes the texts, two formatted
 * dates and the reply group's visibility. The navigation click reads the stored RouteItem only
 * when it happens.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;

import tw.com.cydatro.app.R;
import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.ui.ext.ViewExtensionsKt;

import com.google.android.material.appbar.MaterialToolbar;

import zalmevo.RepositoryViewModel;
import zalmevo.RouteItem;

import java.util.Date;

import tw.com.cydatro.app.repositories.response.CustomerOrderCategory;
import tw.com.cydatro.app.repositories.response.CustomerOrderDetail;
import tw.com.cydatro.app.repositories.response.CustomerOrderDetailResult;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a customer order detail from the view model's LiveData. Flag bits: 1 is a LiveData change,
 * 2 is tag1 set, 4 is the view model set and 8 is a full rebind from invalidateAll().
 */
public final class OrderDetailBinding5 extends OrderDetailBaseBinding implements ClickHandler {

    /**
     * Maps layout ids to slots 10 to 23. Slots 1 to 9 are the views passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit starts set. The constructor's invalidateAll() call replaces them with bit 8 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * One listener built with source id 1 and reused on every pass. Its clicks arrive at onClick()
     * on this binding.
     */
    public final ClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.category_text, 10);
        sViewsWithIds.put(R.id.supplement_text, 11);
        sViewsWithIds.put(R.id.about_layer, 12);
        sViewsWithIds.put(R.id.about_svg, 13);
        sViewsWithIds.put(R.id.about_caption, 14);
        sViewsWithIds.put(R.id.about_text, 15);
        sViewsWithIds.put(R.id.about_thumbnail, 16);
        sViewsWithIds.put(R.id.about_image, 17);
        sViewsWithIds.put(R.id.about_note, 18);
        sViewsWithIds.put(R.id.about_hint, 19);
        sViewsWithIds.put(R.id.about_layout, 20);
        sViewsWithIds.put(R.id.about_layout_image, 21);
        sViewsWithIds.put(R.id.about_layout_caption, 22);
        sViewsWithIds.put(R.id.about_layout_text, 23);
    }

    public OrderDetailBinding5(View root) {
        // 24 slots: the root at 0 and views up to index 23.
        this(root, ViewDataBinding.mapBindings(null, root, 24, null, sViewsWithIds));
    }

    private OrderDetailBinding5(View root, Object[] bindings) {
        // Slot order for the base class: 4, 6, 9, 5, 3, 2, 8, then the Group at 7 and the toolbar
        // at 1.
        super(null, root, (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[9],
                (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[8],
                (Group) bindings[7], (MaterialToolbar) bindings[1]);
        titleText.setTag(null);
        totalText.setTag(null);
        dateText.setTag(null);
        amountText.setTag(null);
        statusText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        subtitleText.setTag(null);
        ((TextView) divider).setTag(null);
        detailGroup.setTag(null);
        ((MaterialToolbar) footer).setTag(null);
        setRootTag(root);
        // Created before invalidateAll(), so the listener exists when the bit-8 pass in executeBindings() puts it on the
        // toolbar. The click handler does not read source id 1.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            tag1 = (RouteItem) variable;
            synchronized (this) {
                // Bit 2 alone is outside the 0xd mask used by executeBindings(), so storing a
                // RouteItem rewrites no view. The item only matters when the toolbar is clicked.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        // Id 4 goes through setViewModel(), so both routes set bit 4 and notify the same way.
        if (4 == variableId) {
            setViewModel((RepositoryViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(RepositoryViewModel viewModel) {
        // ORing bit 4 keeps any pending LiveData or full-rebind bits.
        this.tag2 = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The RouteItem is read at click time, so one set after the last bind pass is still used.
        // With none set the click does nothing.
        RouteItem tag1 = (RouteItem) this.tag1;
        if (tag1 != null) {
            // findNavController() is given the RouteItem's owner fragment, and navigateUp() pops
            // back from the current destination.
            androidx.navigation.fragment.NavHostFragment.findNavController(tag1.owner).navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RepositoryViewModel viewModel = (RepositoryViewModel) this.tag2;
        // Visible unless the reply time is missing.
        int replyVisibility = View.VISIBLE;
        String categoryName = null;
        // 0xd is bits 1, 4 and 8: a LiveData change, a new view model or a full rebind. Example:
        // flags of 2 from setVariable(1) give 2 & 0xd = 0, so nothing below runs.
        long changed = dirtyFlags & 0xdL;
        String contactTime;
        String content;
        Date date;
        String reply;
        String orderNoText;
        Date replyAt;
        if (changed != 0L) {
            MutableLiveData liveData;
            if (viewModel != null) {
                // The view model's liveData field is the only data source this binding reads.
                liveData = viewModel.liveData;
            } else {
                liveData = null;
            }
            // Runs on every refresh, even with a null liveData. Slot 0 is the localFieldId that
            // onFieldChange() turns into bit 1.
            updateLiveDataRegistration(0, liveData);
            CustomerOrderDetailResult result;
            if (liveData != null) {
                // getValue() may be null before any value is posted, which leaves every text below
                // null.
                result = (CustomerOrderDetailResult) liveData.getValue();
            } else {
                result = null;
            }
            CustomerOrderDetail detail;
            CustomerOrderCategory category;
            if (result != null) {
                detail = result.getDetail();
                category = result.getCategory();
            } else {
                category = null;
                detail = null;
            }
            String orderNo;
            if (detail != null) {
                contactTime = detail.getContactTime();
                content = detail.getContent();
                date = detail.getDate();
                orderNo = detail.getOrderNo();
                replyAt = detail.getReplyAt();
                reply = detail.getReply();
            } else {
                reply = null;
                contactTime = null;
                content = null;
                date = null;
                orderNo = null;
                replyAt = null;
            }
            if (category != null) {
                // A null category leaves categoryName null, so the title is cleared.
                categoryName = category.getName();
            }
            Resources resources = subtitleText.getResources();
            boolean replyMissing = true;
            // The order number is formatted even when null, so the subtitle always gets a string
            // on a refresh.
            orderNoText = resources.getString(2131952016, orderNo);
            if (replyAt != null) {
                replyMissing = false;
            }
            if (changed != 0L) {
                dirtyFlags |= replyMissing ? 32L : 16L;
            }
            // The reply section stays hidden until a reply time exists.
            if (replyMissing) {
                replyVisibility = View.GONE;
            }
        } else {
            orderNoText = null;
            replyAt = null;
            reply = null;
            contactTime = null;
            content = null;
            date = null;
        }
        // Same mask as above, so views are written only when a LiveData change, a new view model
        // or a full rebind is pending.
        if ((0xdL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleText, categoryName);
            TextViewBindingAdapter.setText(totalText, contactTime);
            TextViewBindingAdapter.setText(dateText, reply);
            TextViewBindingAdapter.setText(amountText, content);
            ViewExtensionsKt.setDateText(statusText, date, "yyyy/MM/dd HH:mm");
            TextViewBindingAdapter.setText(subtitleText, orderNoText);
            ViewExtensionsKt.setDateText((TextView) divider, replyAt, "yyyy/MM/dd HH:mm");
            // detailGroup is the group whose visibility follows the reply time.
            detailGroup.setVisibility(replyVisibility);
        }
        // Only invalidateAll() sets bit 8, so the listener is attached on full rebinds and not on every data
        // change.
        if ((dirtyFlags & 8L) != 0L) {
            ((MaterialToolbar) footer).setNavigationOnClickListener(mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Shares the lock with every writer of mDirtyFlags. Any nonzero value, including bits 16
        // or 32, counts as pending.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, dropping earlier bits. Bit 8 alone still passes 0xd, so
            // every view refreshes and the listener is attached again.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings(). Only that slot with field id 0
        // sets bit 1 and returns true, which lets the base class schedule a rebind. Anything else
        // returns false.
        if (localFieldId == 0) {
            MutableLiveData liveData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
