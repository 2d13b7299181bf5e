/*
 * Abstract holder for a product item's brand, image, price, promotion, sale price and name views
 * plus the bound ProductModel.Item. ProductCardBinding fills these fields and does the binding.
 * The 0 passed to ViewDataBinding declares no observable fields, so changes reach the views only
 * through setVariable or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {
  public ProductModel.Item mItem;

  public final TextView brandView;

  public final SimpleDraweeView imageView;

  public final TextView priceView;

  public final TextView promotionView;

  public final TextView salePriceView;

  public final TextView nameView;

  public ProductItemBinding(DataBindingComponent _bindingComponent, View _root, TextView brandView,
      SimpleDraweeView imageView, TextView priceView, TextView promotionView,
      TextView salePriceView, TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.brandView = brandView;
    this.imageView = imageView;
    this.priceView = priceView;
    this.promotionView = promotionView;
    this.salePriceView = salePriceView;
    this.nameView = nameView;
  }
}
