/*
 * Binds the lottery list screen: pointsText shows the points from the user view model's info live
 * data, and loadingView follows the list view model's loading live data. Setters and setVariable
 * store a value, OR a bit into mDirtyFlags and call requestRebind(). executeBindings() then takes
 * and clears those bits and redraws only the views whose mask they hit. It also registers each
 * live data in local slot 0 (loading) or slot 1 (user info), so later changes come back through
 * onFieldChange() as bits 1 and 2. Tab selection and toolbar navigation are forwarded to the
 * fragment held in tabData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.tabs.TabLayout;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.holder.MenuCallback;
import app.holder.ComponentHolder;
import app.lottery.viewmodel.LotteryFragmentRef;
import app.lottery.viewmodel.LotteryViewModel;
import app.status.StatusLiveData;
import app.ui.ext.ViewExtensionsKt;
import app.collect.UserViewModel;

import tw.com.cydatro.app.modules.member.lottery.LotteryFragment;
import tw.com.cydatro.app.repositories.models.UserModel;
import tw.com.cydatro.app.repositories.request.LotteryListRequest;
import androidx.databinding.ViewDataBinding;

public final class FragmentLotteryBinding extends RefreshListBinding implements MenuCallback, ClickHandler {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots not listed here, such as 0
     * to 4, are found on the views the constructor later untags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView pointsText;
    public final View loadingView;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call resets it to 32.
     */
    public long mDirtyFlags = -1L;
    /**
     * mCallback2 goes to setTabSelectedListener and mCallback1 to the toolbar's navigation click.
     * Both are set only on a full rebind and call back into this binding.
     */
    public final ComponentHolder mCallback2;
    public final ClickListener mCallback1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Values index objArr: 6 is the SmartRefreshLayout and 7 the RecyclerView the constructor
        // reads. The 8 passed to ViewDataBinding.v is one past 7.
        sparseIntArray.put(2131296396, 5);
        sparseIntArray.put(2131297129, 6);
        sparseIntArray.put(2131297127, 7);
    }

    public FragmentLotteryBinding(View view) {
        // Fills an 8-slot array, indexes 0 to 7, from the inflated view tree before the private
        // constructor reads it.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private FragmentLotteryBinding(View view, Object[] objArr) {
        // The arguments follow the superclass signature, not slot order: root 0, list 7, refresh
        // layout 6, tabs 3, toolbar 1. A slot holding a different view type fails this cast at run
        // time.
        super(null, view, (LinearLayout) objArr[0], (RecyclerView) objArr[7], (SmartRefreshLayout) objArr[6],
                (TabLayout) objArr[3], (MaterialToolbar) objArr[1]);
        // Clears the tag on each bound view. setRootTag(view) then attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        this.pointsText = (TextView) objArr[2];
        this.pointsText.setTag(null);
        this.loadingView = (View) objArr[4];
        this.loadingView.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Built only after every view field is assigned, because they hold this binding and are
        // installed on those views.
        this.mCallback2 = new ComponentHolder(2, this);
        this.mCallback1 = new ClickListener(this, 1);
        // Replaces the -1 start value with 32, so the first pass takes every branch of
        // executeBindings().
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int index, Object localObject) {
        switch (index)
        {
            default:
                return false;

            case 1:
                this.tabData = (LotteryFragmentRef) localObject;
                synchronized (this) {
                    // No mask in executeBindings() includes bit 4. The tab and click handlers read tabData when
                    // they fire.
                    this.mDirtyFlags |= 4L;
                }
                notifyPropertyChanged(1);
                requestRebind();
                return true;
            case 3:
                setUserInfo((UserViewModel) localObject);
                return true;
            case 4:
                setLotteryViewModel((LotteryViewModel) localObject);
                return true;
        }
    }

    /**
     * Only fieldId 0 marks bit 1, which lies in the loading mask 0x31. Returning true tells the
     * caller a rebind is needed.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 lies in the 0x2a mask, so the next pass re-reads the user info. Bit 8 & 0x31 is 0, so
     * the loading view is left alone.
     */
    public final void setUserInfo(UserViewModel userViewModel) {
        this.refreshData = userViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Bit 16 lies only in the 0x31 mask, so a new view model redraws loadingView and leaves
     * pointsText untouched.
     */
    public final void setLotteryViewModel(LotteryViewModel lotteryViewModel) {
        this.listData = lotteryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void onTabSelected(int position, int category) {
        LotteryFragmentRef lotteryFragmentRef = this.tabData;
        // Does nothing while tabData is null, for example before setVariable(1, ...) has run.
        if (lotteryFragmentRef != null) {
            LotteryFragment lotteryFragment = lotteryFragmentRef.fragment;
            ((LotteryListRequest) lotteryFragment.getLotteryViewModel().getRequest().getValue()).setCategory(category);
            // The category is written into the view model's request object first, so the refresh
            // it triggers uses the new category.
            lotteryFragment.refreshList();
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        LotteryFragmentRef lotteryFragmentRef = this.tabData;
        // Every sourceId takes this path, and clicks that arrive before tabData is set are
        // dropped.
        if (lotteryFragmentRef != null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(lotteryFragmentRef.fragment).navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a change that lands during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserViewModel userInfo = this.refreshData;
        LotteryViewModel listData = this.listData;
        Boolean loading = null;
        // Bits 2, 8 and 32: the user info, the user view model or a full rebind changed.
        long userDirty = 0x2aL & dirtyFlags;
        int points;
        // Example: after only setUserInfo, dirtyFlags is 8. 8 & 0x2a = 8, so the points are read,
        // while 8 & 0x31 = 0, so the loading branch is skipped.
        if (userDirty != 0L) {
            StatusLiveData statusLiveData;
            if (userInfo != null) {
                statusLiveData = userInfo.getUserInfo();
            } else {
                statusLiveData = null;
            }
            // Moves slot 1's observer onto the new live data. A null here leaves the slot
            // observing nothing.
            updateLiveDataRegistration(1, statusLiveData);
            UserModel.Info info;
            if (statusLiveData != null) {
                info = (UserModel.Info) statusLiveData.getValue();
            } else {
                info = null;
            }
            // A missing view model, live data or info leaves points at 0.
            if (info != null) {
                points = info.getPoints();
            } else {
                points = 0;
            }
        } else {
            // This 0 is never written, since the write below is guarded by the same userDirty
            // test.
            points = 0;
        }
        // Bits 1, 16 and 32: the loading state, the list view model or a full rebind changed.
        long loadingDirty = 0x31L & dirtyFlags;
        if (loadingDirty != 0L) {
            MutableLiveData mutableLiveData;
            if (listData != null) {
                mutableLiveData = listData.getLoading();
            } else {
                mutableLiveData = null;
            }
            updateLiveDataRegistration(0, mutableLiveData);
            if (mutableLiveData != null) {
                loading = (Boolean) mutableLiveData.getValue();
            }
        }
        if (userDirty != 0L) {
            // Only runs when userDirty is set, so unrelated changes never reformat the text.
            app.ui.ext.ViewExtensionsKt.setFormattedCount(this.pointsText, points, false, "點");
        }
        if (loadingDirty != 0L) {
            ViewExtensionsKt.setVisibleFromBoolean(this.loadingView, loading);
        }
        // The callbacks are final and never change, so they are installed only on a full rebind
        // (bit 32).
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewExtensionsKt.setTabSelectedListener(this.tabLayout, this.mCallback2);
            this.toolbar.setNavigationOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets only the full-rebind bit, so the first executeBindings() covers every view and installs the
     * listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the loading live data from updateLiveDataRegistration(0, ...) and 1 is the user info from updateLiveDataRegistration(1, ...).
     * Only fieldId 0 marks a bit.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Live data changes in slot 1 mark bit 2, and those in slot 0 go to onChangeLoading().
        // Other slots and fieldIds return false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                StatusLiveData statusLiveData = (StatusLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            return false;
        }
        MutableLiveData mutableLiveData = (MutableLiveData) object;
        return onChangeLoading(fieldId);
    }
}
