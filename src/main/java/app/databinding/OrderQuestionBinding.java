/*
 * Wires the clicks of an order-question screen: the toolbar's navigation icon and a MaterialButton
 * each get a ClickListener that calls onClick with id 1 or 2. Variable id 1 stores a
 * QuestionHolder in loader, and its fragment is used when a click happens; id 4 is accepted but
 * not kept. mDirtyFlags is shared under synchronized(this), and invalidateAll sets bit 4, the only
 * bit executeBindings checks. The listeners are therefore attached on the first pass, and setting
 * loader alone does not attach them again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import question.QuestionHolder;
import app.db.RepositoryViewModel;
import tw.com.cydatro.app.modules.member.order.online.question.QuestionFragment;
import tw.com.cydatro.app.repositories.request.CustomerOrderListRequest;
import androidx.databinding.ViewDataBinding;
import org.greenrobot.eventbus.EventBus;
import app.navigation.DeepLinkRouter;

public final class OrderQuestionBinding extends RefreshListBinding4
        implements ClickHandler {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    public long mDirtyFlags = -1L;

    public final com.google.android.material.button.MaterialButton mboundView2;

    /**
     * mCallback4 reports id 2 (the button) and mCallback5 reports id 1 (navigation); those ids,
     * not the field names, pick the case in onClick.
     */
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;

    static {
        // Slots 3 and 4 are found by view id and become refreshLayout and recyclerView.
        sViewsWithIds.put(2131297129, 3);
        sViewsWithIds.put(2131297127, 4);
    }

    public OrderQuestionBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // bindings holds the inflated layout's views by index
    private OrderQuestionBinding(View root, Object[] bindings) {
        super(null, root,
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3],
                (com.google.android.material.appbar.MaterialToolbar) bindings[1]);

        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);

        this.toolbar.setTag(null);

        super.setRootTag(root);

        // Created after the view fields are set; invalidateAll must come after them so
        // executeBindings finds both listeners non-null.
        this.mCallback4 = new ClickListener(this, 2);
        this.mCallback5 = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;

        if (1 == variableId) {
            this.loader = (QuestionHolder) variable;

            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            notifyPropertyChanged(1);

            requestRebind();

            result = true;

        } else if (4 == variableId) {
            // The value is cast, which throws ClassCastException for a non-null value of another
            // type, and is then dropped.
            RepositoryViewModel model = (RepositoryViewModel) variable;
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int viewId, View viewInstance) {
        switch (viewId) {
            case 1: {
                // loader is read at click time, so a holder set after binding is still used; with
                // no holder the click does nothing.
                QuestionHolder holderInstance = this.loader;

                if (holderInstance != null) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(holderInstance.fragment).navigateUp();
                }

                break;
            }

            case 2: {
                QuestionHolder holderInstance_0 = this.loader;

                if (holderInstance_0 != null) {
                    QuestionFragment fragmentInstance = holderInstance_0.fragment;

                    // The current request is read from the fragment's view model, and its order
                    // number is formatted into a string resource.
                    CustomerOrderListRequest requestData =
                            (CustomerOrderListRequest)
                                    fragmentInstance.getViewModel()
                                            .request.getValue();

                    String messageText = fragmentInstance.getString(2131952262,
                            Integer.valueOf(requestData.getOrder()));

                    // Only a non-empty string is passed on to DeepLinkRouter.open, together with a
                    // fixed label and the default EventBus.
                    if (messageText != null && messageText.length() != 0) {
                        DeepLinkRouter.open(messageText, "訂單提問", true, 0, EventBus.getDefault());
                    }
                }

                break;
            }

            default: {
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long references_flags;

        synchronized (this) {
            references_flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 4 attaches the listeners; they read loader lazily, so a change of loader needs
        // no new pass.
        if ((references_flags & 4L) != 0L) {

            this.mboundView2.setOnClickListener(this.mCallback4);

            this.toolbar.setNavigationOnClickListener(this.mCallback5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
