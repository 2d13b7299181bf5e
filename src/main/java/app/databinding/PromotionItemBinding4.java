/*
 * Binds a promotion card, in which a SimpleDraweeView image kept by BasePromotionBinding sits
 * inside a MaterialCardView. setVariable stores a schedule under id 2 and sets bit 0, and
 * invalidateAll sets bit 1. When either bit is set, executeBindings reads the schedule's image,
 * type and id. It loads the image with two fixed float values and gives the card a click action
 * built from a string resource formatted with the type and id.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import tw.com.cydatro.app.repositories.models.PromotionModel;
import androidx.databinding.ViewDataBinding;

public final class PromotionItemBinding4 extends BasePromotionBinding {

  // Bit 0: the bound schedule changed, bit 1: full rebind requested.
  public long dirtyFlags = -1L;

  public final MaterialCardView cardView;

  public PromotionItemBinding4(View root) {
    // With no id map, the three slots are filled only from tagged views: slot 0 holds the
    // RelativeLayout, slot 1 the card and slot 2 the image.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  private PromotionItemBinding4(View view, Object[] bindings) {
    // The image goes to the superclass and is read back below as this.image.
    super(null, view, (SimpleDraweeView) bindings[2]);
    this.image.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.cardView = (MaterialCardView) bindings[1];
    this.cardView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      // A null schedule is accepted and later binds a null image and an id of 0.
      this.schedule = (PromotionModel.Schedule) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PromotionModel.Schedule schedule = this.schedule;
    // Either bit recomputes both values. Example: flags of 0x1 after setVariable give changed 0x1,
    // while flags of 0 give 0 and skip both blocks.
    long changed = dirtyFlags & 0x3L;
    String scheduleImage;
    String stringContentDescPromotionTypeScheduleIdSchedule;
    if (changed != 0L) {
      String scheduleType;
      int scheduleId;
      if (schedule != null) {
        scheduleImage = schedule.getImage();
        scheduleType = schedule.getType();
        scheduleId = schedule.getId();
      } else {
        scheduleImage = null;
        scheduleType = null;
        scheduleId = 0;
      }
      // Example: a schedule with type T and id 12 formats the resource with (T, 12), and a null
      // schedule gives (null, 0).
      stringContentDescPromotionTypeScheduleIdSchedule = cardView.getResources().getString(2131952278,
          scheduleType, Integer.valueOf(scheduleId));
    } else {
      // These are never used when changed is 0, because the second block tests the same mask; the
      // compiler needs both to be definitely assigned.
      stringContentDescPromotionTypeScheduleIdSchedule = null;
      scheduleImage = null;
    }
    if (changed != 0L) {
      // The image is loaded with 130 and 55, whereas TaskItemBinding5 passes 350 and 230 for its
      // image.
      app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.image, scheduleImage, 130.0F, 55.0F, null);
      app.ui.ext.ViewExtensionsKt.setClickAction(this.cardView, stringContentDescPromotionTypeScheduleIdSchedule, null, null, null);
    }
  }
}
