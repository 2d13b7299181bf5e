/*
 * Abstract base for a promotion card binding that holds the bound PromotionModel.Schedule together
 * with the image and title views that subclasses fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.PromotionModel;

public abstract class PromotionItemBaseBinding extends ViewDataBinding {

  public PromotionModel.Schedule schedule;
  public final SimpleDraweeView imageView;

  public final TextView titleView;

  public PromotionItemBaseBinding(DataBindingComponent component, View view, SimpleDraweeView imageView, TextView titleView)
  {
    // Zero observable local fields; updates come through setVariable.
    super(component, view, 0);
    this.imageView = imageView;
    this.titleView = titleView;
  }
}
