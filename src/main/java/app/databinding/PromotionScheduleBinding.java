/*
 * Binds a PromotionModel.Schedule to a card holding an image. The schedule's image URL is loaded
 * at a fixed size, and the card's click action is a string formatted from the schedule's type and
 * id. setVariable() with id 2 stores the schedule and sets 0x1, and invalidateAll() sets 0x2.
 * executeBindings() redraws whenever either bit falls in the 0x3 mask.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.PromotionModel;
import androidx.databinding.ViewDataBinding;

public final class PromotionScheduleBinding extends BasePromotionBinding {
  public final MaterialCardView mboundView1;

  public long mDirtyFlags = -1L;

  public PromotionScheduleBinding(View root) {
    // No untagged-view map is passed, so all three slots come from tagged views: root 0, card 1
    // and image 2.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  private PromotionScheduleBinding(View root, Object[] bindings) {
    super(null, root, (SimpleDraweeView) bindings[2]);
    this.image.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.mboundView1 = (MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {

      if (2 == variableId) {
          // Stored in the base-class field schedule, which executeBindings() reads back first.
          this.schedule = (PromotionModel.Schedule) variable;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(2);
          requestRebind();
          return true;
    }
      else {
          return false;
      }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PromotionModel.Schedule schedule = this.schedule;
    long scheduleDirty = dirtyFlags & 0x3L;
    String scheduleImage;
    String scheduleText;

    if (scheduleDirty != 0) {
        String scheduleGetType;
        int scheduleGetId;
        // With no schedule, the image is null, the type is null and the id is 0, and the text
        // below is still formatted from them.
        if (schedule != null) {
            scheduleImage = schedule.getImage();
            scheduleGetType = schedule.getType();
            scheduleGetId = schedule.getId();
        } else {
            scheduleImage = null;
            scheduleGetType = null;
            scheduleGetId = 0;
        }
        // Runs whenever the schedule bits are set, even for a null schedule; in that case null and
        // 0 are the two format arguments.
        scheduleText = mboundView1.getResources().getString(2131952278, scheduleGetType, Integer.valueOf(scheduleGetId));
    } else {
        scheduleText = null;
        scheduleImage = null;
    }
    if (scheduleDirty != 0) {
        // Asks setResizedImageUri for the image at 130 by 55 and passes a null URL along
        // unchanged.
        app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.image, scheduleImage, 130.0F, 55.0F, null);
        ViewExtensionsKt.setClickAction(this.mboundView1, scheduleText, null, null, null);
    }
  }
}
