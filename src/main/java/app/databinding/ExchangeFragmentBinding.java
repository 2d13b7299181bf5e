/*
 * Binds the exchange list screen's toolbar, tab bar and points text, and routes their events back
 * to the fragment. The user view model's info live data is observed through local field slot 0: a
 * change there raises bit 1 through onFieldChange, setInfo raises bit 4, and both lead
 * executeBindings to show the point total again. Tab selection and toolbar navigation use two
 * listener objects built in the constructor around this binding, which implements onTabSelected
 * and onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.tabs.TabLayout;

import tw.com.cydatro.app.modules.member.exchange.list.ExchangeFragment;
import tw.com.cydatro.app.repositories.models.UserModel;

import app.collect.UserViewModel;
import app.exchange.fragment.ExchangeViewModel;
import app.exchange.fragment.FragmentHolder;
import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.holder.ComponentHolder;
import app.holder.MenuCallback;
import app.ui.ext.ViewExtensionsKt;

@SuppressWarnings({"unchecked","deprecation"})
public final class ExchangeFragmentBinding extends TabRefreshBinding implements ClickHandler, MenuCallback {
	
	// Maps three view ids to slots 4, 5 and 6 of the seven-slot array that mapBindings fills: the
	// container, the refresh layout and the list.
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	static {
		VIEW_IDS.put(2131296857, 4);
		VIEW_IDS.put(2131297129, 5);
		VIEW_IDS.put(2131297127, 6);
	}
	
	public final TextView pointsView;
	public final ClickListener navigationClickListener;
	public final ComponentHolder tabListener;
	// Bit 1 is a change in the info live data, 2 a new tab holder, 4 new user info, and 0x10 the
	// full refresh from invalidateAll(). Starts all set until the constructor's invalidateAll() call.
	public long dirtyFlags = -1;

	public ExchangeFragmentBinding(final View root) {
		// Slots 0 to 3 hold the root linear layout, the toolbar, the points text and the tab
		// layout.
		this(root, mapBindings(null, root, 7, null, VIEW_IDS));
	}

	private ExchangeFragmentBinding(final View root, final Object[] bindings) {
		super(null, root, (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[5], (TabLayout) bindings[3], (MaterialToolbar) bindings[1]);
		final CoordinatorLayout container = (CoordinatorLayout) bindings[4];
		((LinearLayout) bindings[0]).setTag(null);
		pointsView = (TextView) bindings[2];
		pointsView.setTag(null);
		tabLayout.setTag(null);
		toolbar.setTag(null);
		setRootTag(root);
		// Both listeners are created before invalidateAll, so they exist when the scheduled first
		// pass attaches them.
		navigationClickListener = new ClickListener(this, 1);
		tabListener = new ComponentHolder(2, this);
		invalidateAll();
	}
	
	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		if (1 == variableId) {
			mTabViewModel = (FragmentHolder) variable;
			synchronized (this) {
				// p never tests bit 2. Clicks and tab selection read mTabViewModel at event time.
				dirtyFlags |= 2;
			}
			notifyPropertyChanged(1);
			requestRebind();
			return true;
		}
		if (3 == variableId) {
			// Id 3 is handed to setInfo, which records the model and sets bit 4.
			setInfo((UserViewModel) variable);
			return true;
		}
		if (4 == variableId) {
			final ExchangeViewModel viewModel = (ExchangeViewModel) variable;
			return true;
		}
		return false;
	}
	
	public final void setInfo(final UserViewModel info) {
		// Replacing the model only sets bit 4. The live data registration itself is switched on
		// the next executeBindings, which then observes the new model's info.
		this.mRefreshViewModel = info;
		synchronized (this) {
			dirtyFlags |= (0x4L);
		}
		notifyPropertyChanged(3);
		requestRebind();
	}
	
	@Override
	public final void onTabSelected(final int id, final int category) {
		// The tab's category becomes the view model request's category, and then the fragment
		// reloads its list. With no tab holder set, the selection is ignored.
		final FragmentHolder tabLayout = mTabViewModel;
		if (tabLayout != null) { 
			final ExchangeFragment fragment = tabLayout.fragment;
			final ExchangeViewModel viewModel = fragment.getViewModel();
			viewModel.request.setCategory(category);
			fragment.refreshList();
		}
	}
	
	@Override
	public final void onClick(final int id, final View child) {
		// Every click routed here ignores id and child and navigates up from the holder's
		// fragment. With no holder set it does nothing.
		final FragmentHolder tabLayout = mTabViewModel;
		if (tabLayout != null) { 
			androidx.navigation.fragment.NavHostFragment.findNavController(tabLayout.fragment).navigateUp();
		}
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final UserViewModel refreshViewModel = this.mRefreshViewModel;
		int points = 0;
		// points change when the user info, its live data or the whole binding is invalidated
		if ((dirtyFlags & 0x15L) != 0) { 
			androidx.lifecycle.LiveData infoData = null;
			// A null model or null live data leaves points at 0 and registers null in slot 0,
			// which drops any earlier observer.
			if (refreshViewModel != null) { 
				infoData = refreshViewModel.getUserInfo();
			}
			updateLiveDataRegistration(0, infoData);
			UserModel.Info type = null;
			if (infoData != null) { 
				type = (UserModel.Info) infoData.getValue();
			}
			if (type != null) { 
				points = type.getPoints();
			}
		}
		// For example, invalidateAll leaves 0x10, and 0x10 & 0x15 is nonzero, so the count is
		// shown. A later setInfo leaves 0x4, which also passes here but fails the 0x10 test below,
		// so the listeners are not attached again.
		if ((dirtyFlags & 0x15L) != 0) { 
			ViewExtensionsKt.setFormattedCount(this.pointsView, points, false, "點");
		}
		if ((dirtyFlags & 0x10L) != 0) { 
			// Both listeners are attached only on bit 0x10, which only invalidateAll() sets.
			ViewExtensionsKt.setTabSelectedListener(this.tabLayout, tabListener);
			this.toolbar.setNavigationOnClickListener(navigationClickListener);
		}
	}
	
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Only field id 0 on slot 0, the info live data registered in executeBindings, sets bit 1.
		// Returning true tells the base class that a rebind is needed.
		if (localFieldId == 0) {
			final androidx.lifecycle.LiveData infoData = (androidx.lifecycle.LiveData) object;
			if (fieldId == 0) {
				synchronized (this) {
					dirtyFlags |= 1;
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = (0x10L);
		}
		requestRebind();
	}
	
}
