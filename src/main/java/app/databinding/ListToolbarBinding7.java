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
	
	// Maps one view id to index 2 of the bindings array, which the constructor casts to
	// RecyclerView.
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	static {
		VIEW_IDS.put(2131297128, 2);
	}
	
	// Starts with every bit set. The constructor's t() call replaces that with bit 4 alone.
	public long dirtyFlags = -1;
	public final ClickListener navigationClickListener;

	public ListToolbarBinding7(final View root) {
		this(root, v(root, 3, null, VIEW_IDS));
	}

	private ListToolbarBinding7(final View root, final Object[] bindings) {
		super(null, root, (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		toolbar.setTag(null);
		C(root);
		// Id 1 is passed back to onViewClicked, which does not read it.
		navigationClickListener = new ClickListener(this, 1);
		t();
	}
	
	@Override
	public final boolean D(final int variableId, final Object variable) {
		// Bit 1 marks a new view model. p never tests it, because clicks read mViewModel when they
		// happen.
		if (1 == variableId) {
			mViewModel = (PresentItemListener) variable;
			synchronized (this) {
				dirtyFlags |= 1;
			}
			n(1);
			y();
			return true;
		}
		if (4 == variableId) {
			final PresentHostFragment host = (PresentHostFragment) variable;
			return true;
		}
		return false;
	}
	
	@Override
	public final void onViewClicked(final int id, final View child) {
		// Read once into a local. With no view model set, a click does nothing.
		final PresentItemListener viewModel = mViewModel;
		if (viewModel != null) { 
			C2.h.a(viewModel.fragment).d();
		}
	}
	
	@Override
	public final void p() {
		// Snapshot and clear under the lock, so bits set while applying stay pending for the next
		// pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// bit 4 is only set by t(), so the listener is attached once
		if ((dirtyFlags & 4) != 0) { 
			this.toolbar.setNavigationOnClickListener(navigationClickListener);
		}
	}
	
	@Override
	public final boolean w(final int localFieldId, final int fieldId, final Object object) {
		return false;
	}
	
	@Override
	public final boolean s() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void t() {
		synchronized (this) {
			dirtyFlags = (0x4L);
		}
		y();
	}
	
}
