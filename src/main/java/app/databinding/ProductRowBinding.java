/*
 * Abstract holder for a product row's views: a TagTextView, an image, six text views and an action
 * button, plus the bound ProductItem. ProductDetailRowBinding fills these fields and decides which
 * ProductItem value each text view shows. The 0 passed to ViewDataBinding declares no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.repositories.models.ProductItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductRowBinding extends ViewDataBinding {
  public ProductItem mProductItem;

  public final TagTextView tagView;

  public final SimpleDraweeView imageView;

  public final TextView nameView;

  public final TextView standardView;

  public final TextView priceView;

  public final TextView salePriceView;

  public final TextView subtotalView;

  public final TextView quantityView;

  /**
   * ProductDetailRowBinding finds this button by id and never binds a value to it.
   */
  public final MaterialButton actionButton;

  public ProductRowBinding(DataBindingComponent _bindingComponent, View _root,
      TagTextView tagView, SimpleDraweeView imageView, TextView nameView, TextView standardView,
      TextView priceView, TextView salePriceView, TextView subtotalView, TextView quantityView,
      MaterialButton actionButton) {
    super(_bindingComponent, _root, 0);
    this.tagView = tagView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.standardView = standardView;
    this.priceView = priceView;
    this.salePriceView = salePriceView;
    this.subtotalView = subtotalView;
    this.quantityView = quantityView;
    this.actionButton = actionButton;
  }
}
