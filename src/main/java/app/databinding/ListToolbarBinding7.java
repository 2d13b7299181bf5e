/*
 * Binds a toolbar with a list below it and sends toolbar navigation clicks up the navigation
 * stack. The only bound state is the navigation listener: executeBindings attaches it on the
 * full-refresh bit, while setVariable stores the view model that onClick reads when a click
 * arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.checkout.present.PresentHostFragment;
import app.checkout.present.PresentItemListener;
import app.holder.ClickHandler;
import app.holder.ClickListener;

@SuppressWarnings({"unchecked","deprecation"})
public final class ListToolbarBinding7 extends ToolbarListBinding5 implements ClickHandler {
	
	// Maps one view id to slot 2 of the three-slot array, the list. Slot 0 is the root layout and
	// slot 1 the toolbar.
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	static {
		VIEW_IDS.put(2131297128, 2);
	}
	
	// Starts with every bit set. The constructor's invalidateAll() call replaces that with bit 4 alone.
	public long dirtyFlags = -1;
	public final ClickListener navigationClickListener;

	public ListToolbarBinding7(final View root) {
		this(root, mapBindings(null, root, 3, null, VIEW_IDS));
	}

	private ListToolbarBinding7(final View root, final Object[] bindings) {
		super(null, root, (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		toolbar.setTag(null);
		setRootTag(root);
		// Built before invalidateAll, so it exists when the scheduled first pass attaches it.
		navigationClickListener = new ClickListener(this, 1);
		invalidateAll();
	}
	
	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		if (1 == variableId) {
			// Bit 1 records a new view model, but executeBindings acts only on bit 4. The stored
			// value matters only when a click arrives.
			mViewModel = (PresentItemListener) variable;
			synchronized (this) {
				dirtyFlags |= 1;
			}
			notifyPropertyChanged(1);
			requestRebind();
			return true;
		}
		if (4 == variableId) {
			final PresentHostFragment host = (PresentHostFragment) variable;
			return true;
		}
		return false;
	}
	
	@Override
	public final void onClick(final int id, final View child) {
		// With no view model set the click is dropped. Otherwise the nav controller of the view
		// model's fragment navigates up.
		final PresentItemListener viewModel = mViewModel;
		if (viewModel != null) { 
			androidx.navigation.fragment.NavHostFragment.findNavController(viewModel.getPresentFragment()).navigateUp();
		}
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// bit 4 is only set by invalidateAll(), so the listener is attached once
		if ((dirtyFlags & 4) != 0) { 
			this.toolbar.setNavigationOnClickListener(navigationClickListener);
		}
	}
	
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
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
			dirtyFlags = (0x4L);
		}
		requestRebind();
	}
	
}
