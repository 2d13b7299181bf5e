/*
 * Binds one activity list row to an ActivityModel.Item. setVariable with id 2 stores the item and
 * sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings then copies the item's category,
 * end time, image, name, id, newest flag and status into the row's views. The mDirtyFlags word is
 * the only state shared between these methods: setVariable and invalidateAll set bits in it, and
 * executeBindings reads and clears it under the object's lock. The constructor calls invalidateAll
 * last, after every view is assigned and its tag cleared, so the first pass writes all views even
 * before an item is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Date;

import net.dornelor.library.core.view.round.RoundedConstraintView;

import tw.com.cydatro.app.repositories.models.ActivityModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ActivityItemBinding extends ActivityItemBindingBase {
  /**
   * Bit 0x1 marks a new item and bit 0x2 marks a full rebind. The initial -1L is replaced with 0x2
   * by the invalidateAll() call that ends the constructor.
   */
  public long mDirtyFlags = -1L;

  /**
   * Taken from slot 1 of the mapped views. executeBindings passes it the formatted id label as its
   * click action.
   */
  public final RoundedConstraintView roundedView;

  public ActivityItemBinding(View root) {
    // mapBindings is asked for 8 slots, which matches the highest index, 7, read by the private
    // constructor.
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, null));
  }

  private ActivityItemBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[4], (TextView) bindings[6], (SimpleDraweeView) bindings[2],
        (TextView) bindings[5], (ImageView) bindings[7], (TextView) bindings[3]);
    this.category.setTag(null);
    this.expire.setTag(null);
    imageView.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    roundedView = (RoundedConstraintView) bindings[1];
    roundedView.setTag(null);
    this.name.setTag(null);
    newestIcon.setTag(null);
    statusText.setTag(null);
    // Tags the root with this binding. invalidateAll() comes after it so that the first pass
    // covers every view assigned above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 2 is accepted and any other id returns false. A value of another type throws
    // ClassCastException at the cast.
    if (2 == variableId) {
      this.item = (ActivityModel.Item) variable;
      synchronized (this) {
        // Uses OR so that a pending 0x2 rebind bit is kept. Setting an item right after
        // construction therefore still rewrites every view.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshots and clears the flags under one lock. A setVariable() call that lands during the
      // view writes then sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ActivityModel.Item item = this.item;
    boolean newest = false;
    // Either the item bit 0x1 or the rebind bit 0x2 from invalidateAll() rewrites every view; there is no
    // per-field change check.
    long changed = dirtyFlags & 0x3L;
    String image;
    String name;
    String category;
    String status;
    String endTimeLabel;
    String idLabel;
    if (changed != 0) {
      Date endTime;
      int id;
      if (item != null) {
        endTime = item.getEndTime();
        image = item.getImage();
        name = item.getName();
        id = item.getId();
        category = item.getCategory();
        newest = item.getNewest();
        status = item.getStatus();
      } else {
        endTime = null;
        image = null;
        name = null;
        status = null;
        category = null;
        id = 0;
        newest = false;
      }
      // The end-time label formats endTime, and the id label formats the boxed id. For example, an
      // id of 42 becomes Integer 42 as the single format argument.
      endTimeLabel = this.expire.getResources().getString(2131951804, endTime);
      idLabel = roundedView.getResources().getString(2131952216, Integer.valueOf(id));
    } else {
      // These values are never applied, because the write block below tests the same mask.
      endTimeLabel = null;
      image = null;
      name = null;
      idLabel = null;
      status = null;
      category = null;
    }
    if (changed != 0) {
      TextViewBindingAdapter.setText(this.category, category);
      TextViewBindingAdapter.setText(this.expire, endTimeLabel);
      app.ui.ext.ViewExtensionsKt.setResizedImageUri(imageView, image, 350.0F, 230.0F, null);
      // The rounded view receives the id label, not the item, as its click action.
      app.ui.ext.ViewExtensionsKt.setClickAction(roundedView, idLabel, null, null, null);
      TextViewBindingAdapter.setText(this.name, name);
      app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(newestIcon, newest);
      app.ui.ext.ViewExtensionsKt.setTextOrHide(statusText, status);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Returns true from any setVariable() or invalidateAll() call until the next executeBindings()
    // clears the word.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every field change returns false.
    switch (localFieldId) {
    }
    return false;
  }
}
