/*
 * Binds the exchange detail screen. executeBindings() reads the current detail from the view
 * model's pageState and turns it into the title, cover, date text, content and button state. It
 * writes all of them on any pass that touches the view model or pageState. pageState is registered
 * again as local field 0 on each such pass, so a new detail comes back through onFieldChange as
 * bit 1. The back and exchange listeners are built once and attached on the first pass, and the
 * exchange listener looks up its handler only when clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.richtext.RichTextView;

import app.collect.UserViewModel;
import app.ui.ext.ViewExtensionsKt;
import exchangedetail.ExchangeViewModel;
import exchangedetail.MessageHelper;
import tw.com.cydatro.app.repositories.models.ExchangeModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Exchange detail page: the detail in viewModel.pageState fills the toolbar title, the cover, the
 * date range, the rich-text content and the exchange button. Local field 0 is pageState.
 */
public final class FragmentMemberExchangeDetailBinding extends ArticleDetailBinding {
    /**
     * Replaced with the first-pass bit 16 by invalidateAll() at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener navigationClickListener;
    public final View.OnClickListener exchangeClickListener;

    public FragmentMemberExchangeDetailBinding(View view) {
        // Six slots: 0 is a LinearLayout whose tag is cleared, then the button, content, cover,
        // date and toolbar in the order the super call takes them.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private FragmentMemberExchangeDetailBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[1], (RichTextView) bindings[2], (SimpleDraweeView) bindings[3],
                (TextView) bindings[4], (MaterialToolbar) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.content.setTag(null);
        this.cover.setTag(null);
        this.dateView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        this.navigationClickListener = v -> Navigation.findNavController(v).navigateUp();
        // The button redeems the item through the handler; nothing happens before it is set.
        this.exchangeClickListener = v -> {
            MessageHelper handler = (MessageHelper) this.mReviewHolder;
            if (handler != null) {
                handler.exchange();
            }
        };
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ExchangeViewModel viewModel = this.mReviewModel;
        // Bit 1 is a new pageState value, bit 4 a new view model and bit 16 the first pass; the
        // user model (bit 2) and the handler (bit 8) change nothing shown.
        long changed = dirtyFlags & 21L;
        // Everything starts null or false, so a missing view model, pageState or value still gives
        // a full pass with null texts and a disabled button.
        ExchangeModel.Detail detail = null;
        String name = null;
        String image = null;
        String content = null;
        String dateRange = null;
        String actionText = null;
        boolean enabled = false;
        if (changed != 0L) {
            LiveData<ExchangeModel.Detail> pageState = viewModel != null ? viewModel.getPageState() : null;
            updateLiveDataRegistration(0, pageState);
            if (pageState != null) {
                detail = pageState.getValue();
            }
            // Without a detail both times stay null but are still passed to the date format.
            String startTime = null;
            String endTime = null;
            if (detail != null) {
                name = detail.getName();
                image = detail.getImage();
                content = detail.getContent();
                startTime = detail.getStartTime();
                endTime = detail.getEndTime();
                // The detail's status both enables the button and chooses its text.
                enabled = detail.getStatus();
            }
            // The same date range and button texts as the exchange list card.
            dateRange = this.dateView.getResources().getString(2131951802, startTime, endTime);
            // Example: status true gives an enabled button with the first string; false gives a
            // disabled button with the second.
            actionText = this.actionButton.getResources().getString(enabled ? 2131951669 : 2131951670);
        }
        // Listeners are attached only on the first pass. The exchange listener reads mReviewHolder
        // at click time, so a handler set later needs no new listener.
        if ((dirtyFlags & 16L) != 0L) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
            this.actionButton.setOnClickListener(exchangeClickListener);
        }
        if (changed != 0L) {
            this.toolbar.setTitle(name);
            ViewExtensionsKt.setResizedImageUri(this.cover, image, 0f, 0f, null);
            ViewExtensionsKt.setHtmlText(this.dateView, dateRange);
            this.content.setRichString(content);
            this.actionButton.setEnabled(enabled);
            // The binding adapter skips setText when the new text equals the current one.
            TextViewBindingAdapter.setText(this.actionButton, actionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is pageState, registered in executeBindings().
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variables 3 and 1 set bits 2 and 8, which both masks in executeBindings() leave out, so
        // they only mark bindings as pending. Variable 4 sets bit 4 and rewrites every view.
        if (3 == variableId) {
            this.mArticle = (UserViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else if (4 == variableId) {
            this.mReviewModel = (ExchangeViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else if (1 == variableId) {
            this.mReviewHolder = variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        } else {
            // An unknown id sets no flag, sends no notification and triggers no rebind.
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }
}
