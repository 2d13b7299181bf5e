/*
 * Binds the home screen header and pager layout and wires two clickable views to deep-link
 * actions. The constructor maps the inflated view tree into slots, hands seven of them to
 * BasePagerBinding and creates two ClickListener instances with ids 1 and 2. executeBindings
 * attaches those listeners whenever dirty bit 4 is set. onClick reads a string resource through
 * the bound ProductAdapter's context and passes it to DeepLinkRouter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import net.dornelor.library.core.view.recycler.RecyclerView;
import net.dornelor.library.core.view.tabs.TabLayout;
import app.ui.ProductAdapter;
import app.ui.RepositoryViewModel;
import org.greenrobot.eventbus.EventBus;
import app.navigation.DeepLinkRouter;

public final class HomeFragmentBinding extends BasePagerBinding implements ClickHandler {
	/**
	 * Maps view ids to slot indexes 3 through 13 in the array that mapBindings fills; slots 0 to 2
	 * come from the layout's own tags.
	 */
	public static final SparseIntArray viewIdToIndex;
	/**
	 * Starts as -1, so every bit is set and the first executeBindings run passes the bit-4 check
	 * and attaches the click listeners.
	 */
	public long dirtyFlags = -1L;
	public final ClickListener firstClickListener;
	public final ClickListener secondClickListener;
	static {
		SparseIntArray localSparseIntArray = new SparseIntArray();
		viewIdToIndex = localSparseIntArray;
		localSparseIntArray.put(2131296919, 3);
		viewIdToIndex.put(2131297403, 4);
		viewIdToIndex.put(2131297501, 5);
		viewIdToIndex.put(2131297401, 6);
		viewIdToIndex.put(2131296799, 7);
		viewIdToIndex.put(2131297130, 8);
		viewIdToIndex.put(2131297084, 9);
		viewIdToIndex.put(2131296396, 10);
		viewIdToIndex.put(2131297128, 11);
		viewIdToIndex.put(2131297329, 12);
		viewIdToIndex.put(2131297473, 13);
	}

	public HomeFragmentBinding(View view) {
		// 14 is the slot count, one more than the highest index (13) placed in viewIdToIndex.
		this(view, ViewDataBinding.mapBindings(null, view, 14, null, viewIdToIndex));
	}

	private HomeFragmentBinding(View view, Object[] bindings) {
		super(null, view, (View) bindings[2],
				(ImageView) bindings[1],
				(CoordinatorLayout) bindings[9],
				(RecyclerView) bindings[11],
				(SmartRefreshLayout) bindings[8],
				(TabLayout) bindings[12],
				(ViewPager2) bindings[13]);
		// These locals are cast from their slots but not kept in fields.
		AppBarLayout appBarLayout = (AppBarLayout) bindings[10];
		View dividerView = (View) bindings[7];
		AppBarLayout headerLayout = (AppBarLayout) bindings[3];
		ImageView iconView = (ImageView) bindings[6];
		MaterialToolbar toolbar = (MaterialToolbar) bindings[4];
		ImageView logoView = (ImageView) bindings[5];
		backgroundView.setTag(null);
		imageView.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(view);
		// onClick switches on the same ids, 1 and 2, that these two listeners are built with;
		// imageView gets id 1 and backgroundView id 2.
		firstClickListener = new ClickListener(this, 1);
		secondClickListener = new ClickListener(this, 2);
		// Requests the first rebind; because dirtyFlags is still -1, that pass attaches both
		// listeners.
		requestRebind();
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		// Id 1 stores the ProductAdapter that onClick reads later. It sets only bit 1, which
		// executeBindings does not test, so setting the adapter does not reattach listeners.
		if (1 == i) {
			viewModel = (ProductAdapter) obj;
			synchronized (this) {
				dirtyFlags |= 1;
			}
			notifyPropertyChanged(1);
			requestRebind();
			return true;
		}
        if (4 == i) {
            RepositoryViewModel repositoryViewModel = (RepositoryViewModel) obj;
            return true;
        }
		return false;
	}

	@Override
	public final void onClick(int i, View view) {
		// Read once into a local, so a null adapter makes either click do nothing.
		ProductAdapter productAdapter = viewModel;
		if (i != 1) {
            if (i == 2 && productAdapter != null) {
                // The link comes from a string resource rather than from the adapter's data. An
                // empty or null result is skipped, so no navigation happens.
                String string = productAdapter.context.getString(2131952281);
                if (string != null && !string.isEmpty()) {
                    DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault());
                }
            }
        } else if (productAdapter != null) {
            String string = productAdapter.context.getString(2131952275);
            if (string != null && !string.isEmpty()) {
                DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault());
            }
        }
	}
	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			// The flags are copied and reset under the lock, so a change made while bindings run
			// is kept for the next pass.
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		// Bit 4 is set only by invalidateAll and by the initial -1, so the listeners are attached
		// on the first pass and after each full invalidation.
		if ((flags & 4) != 0) {
			backgroundView.setOnClickListener(secondClickListener);
			imageView.setOnClickListener(firstClickListener);
		}
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Sets exactly the bit that executeBindings tests.
			dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int fieldId) {
		return false;
	}
}
