/*
 * Binds one article item to a card layout. setVariable stores the item in mItem and marks it
 * dirty, and executeBindings later reads the item and writes its image, click action, new-item
 * icon, point count and title into the views. dirtyFlags is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and each of them touches it under the binding's own
 * lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dornelor.library.core.view.round.RoundedConstraintView;

import tw.com.cydatro.app.repositories.models.ArticleModel;

import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings({"unchecked","deprecation"})
public final class ArticleCardBinding extends ArticleItemBinding4 {
	
	public final RoundedConstraintView card;
	// Bit 1 marks a new item and 2 the full refresh from invalidateAll(). Starts all set until the
	// constructor's invalidateAll() call.
	public long dirtyFlags = -1;

	public ArticleCardBinding(final View root) {
		// mapBindings fills a six-slot array: slot 0 is the root layout, 1 the card, 2 the cover,
		// 3 the subtitle, 4 the title and 5 the icon.
		this(root, mapBindings(null, root, 6, null, null));
	}

	private ArticleCardBinding(final View root, final Object[] bindings) {
		super(null, root, (SimpleDraweeView) bindings[2], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
		// The tags mapBindings matched on are cleared and the binding is stored as the root's tag,
		// so it can be looked up from its view; invalidateAll at the end schedules the first full
		// bind.
		cover.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		card = (RoundedConstraintView) bindings[1];
		card.setTag(null);
		icon.setTag(null);
		title.setTag(null);
		subtitle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		// Id 2 is the item variable. Any other id returns false so the caller knows it was not
		// handled.
		if (2 == variableId) {
			mItem = (ArticleModel.Item) variable;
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
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final ArticleModel.Item item = mItem;
		String articleTitle = null;
		String action = null;
		String type = null;
		int point = 0;
		int id = 0;
		boolean newest = false;
		String cover1 = null;
		// Bit 1 or 2 means the item must be read again. A null item leaves every value at its
		// default, but the action string is still formatted, with type null and id 0.
		if ((dirtyFlags & 0x3L) != 0) { 
			if (item != null) { 
				point = item.getPoint();
				articleTitle = item.getTitle();
				cover1 = item.getImage();
				type = item.getType();
				id = item.getId();
				newest = item.getNewest();
			}
			action = this.card.getResources().getString(2131952221, type, Integer.valueOf(id));
		}
		// title shows the item's point count and subtitle its title. The cover is requested at 350
		// by 230.
		if ((dirtyFlags & 0x3L) != 0) { 
			ViewExtensionsKt.setResizedImageUri(this.cover, cover1, 350.0F, 230.0F, null);
			ViewExtensionsKt.setClickAction(this.card, action, null, null, null);
			ViewExtensionsKt.setVisibleFromBoolean(this.icon, newest);
			ViewExtensionsKt.setPositiveCount(this.title, point);
			TextViewBindingAdapter.setText(this.subtitle, articleTitle);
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
			dirtyFlags = (0x2L);
		}
		requestRebind();
	}
	
}
