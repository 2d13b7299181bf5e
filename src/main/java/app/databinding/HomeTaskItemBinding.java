/*
 * Binds one HomeModel.Task to a card with a category label, a resized image, a completion group, a
 * point count and a clickable container. setVariable stores the task and sets dirty bit 1,
 * invalidateAll sets bit 2, and executeBindings copies and clears the flags and then, when either
 * bit is set, reads the task and pushes each field into its view. The container's click target is
 * a link string formatted from a resource with the task's type and id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.HomeModel;

public final class HomeTaskItemBinding extends HomeTaskBaseBinding {
	/**
	 * Places two view ids at slots 7 and 8. Slots 0 to 6 are found through the layout's own tags.
	 */
	public static final SparseIntArray viewIdToIndex;
	/**
	 * Starts at -1, so the first executeBindings passes the mask-3 check before any task is set.
	 */
	public long dirtyFlags = -1L;
	public final ConstraintLayout container;
	static {
		SparseIntArray localSparseIntArray = new SparseIntArray();
		viewIdToIndex = localSparseIntArray;
		localSparseIntArray.put(2131296829, 7);
		viewIdToIndex.put(2131296830, 8);
	}

	public HomeTaskItemBinding(View view) {
		// 9 slots cover indexes 0 through 8.
		this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIdToIndex));
	}

	private HomeTaskItemBinding(View view, Object[] bindings) {
		super(null, view, (TextView) bindings[3],
				(TextView) bindings[4],
				(TextView) bindings[5],
				(Group) bindings[6],
				(SimpleDraweeView) bindings[2]);
		// These two views are cast out of their slots but not kept.
		View markView = (View) bindings[7];
		TextView labelView = (TextView) bindings[8];
		titleView.setTag(null);
		imageView.setTag(null);
		group.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		container = (ConstraintLayout) bindings[1];
		container.setTag(null);
		subtitleView.setTag(null);
		pointView.setTag(null);
		setRootTag(view);
		requestRebind();
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		// Variable id 2 is the task; any other id is refused with false.
		if (2 == i) {
			HomeModel.Task task = (HomeModel.Task) obj;
			this.task = task;
			synchronized (this) {
				dirtyFlags |= 1;
			}
			notifyPropertyChanged(2);
			requestRebind();
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		Integer point;
		String title;
		String image;
		String category;
		String link;
		boolean complete = false;
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		HomeModel.Task task = this.task;
		// The mask 3 matches bit 1 (task set) or bit 2 (invalidateAll), so both paths refresh
		// every view.
		if ((flags & 3) != 0) {
			String type;
			int id;
			if (task != null) {
				point = task.getPoint();
				complete = task.getComplete();
				title = task.getTitle();
				image = task.getImage();
				type = task.getType();
				id = task.getId();
				category = task.getCategory();
			} else {
				point = null;
				title = null;
				image = null;
				category = null;
				type = null;
				complete = false;
				id = 0;
			}
			// The link is built even with a null task: type null and id 0 are still formatted into
			// the resource string.
			link = container.getResources().getString(2131952221, type, Integer.valueOf(id));
		} else {
			point = null;
			link = null;
			title = null;
			image = null;
			category = null;
		}
		if ((flags & 3) != 0) {
			// The fields do not go where their names suggest: titleView shows the category,
			// subtitleView the point count and pointView the title.
			TextViewBindingAdapter.setText(this.titleView, category);
			// Requests the image at 230 by 160.
			ViewExtensionsKt.setResizedImageUri(this.imageView, image, 230.0f, 160.0f, null);
			ViewExtensionsKt.setVisibleFromBoolean(this.group, complete);
			// The container uses the formatted link as its click action and the title as its
			// label; Boolean.TRUE is passed as the third argument.
			app.ui.ext.ViewExtensionsKt.setClickAction(this.container, link, title, Boolean.TRUE, null);
			app.ui.ext.ViewExtensionsKt.setPositiveCount(this.subtitleView, point);
			TextViewBindingAdapter.setText(this.pointView, title);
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
			// Bit 2 alone is enough to pass the mask-3 check in executeBindings.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
