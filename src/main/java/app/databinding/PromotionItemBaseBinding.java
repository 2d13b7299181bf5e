package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.BaseBinding;
import androidx.databinding.core.BindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.PromotionModel;

/**
 * Base for promotion cards bound to a PromotionModel.Schedule; the constructor takes the image
 * view before the title view.
 */
public abstract class PromotionItemBaseBinding extends BaseBinding {

  public PromotionModel.Schedule schedule;
  public final SimpleDraweeView imageView;

  public final TextView titleView;

  public PromotionItemBaseBinding(BindingComponent component, View view, SimpleDraweeView imageView, TextView titleView)
  {
    super(0, view, component);
    this.imageView = imageView;
    this.titleView = titleView;
  }
}
