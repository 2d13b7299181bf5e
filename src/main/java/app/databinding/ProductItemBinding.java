package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductModel;

public abstract class ProductItemBinding extends S.j_2 {
  public ProductModel.Item mItem;

  public final TextView brandView;

  public final SimpleDraweeView imageView;

  public final TextView priceView;

  public final TextView promotionView;

  public final TextView salePriceView;

  public final TextView nameView;

  /**
   * Views come in the order brand, image, price, promotion, sale price, name. Subclasses must pass
   * their binding array entries in this order, not in layout order.
   */
  public ProductItemBinding(S.c_2 _bindingComponent, View _root, TextView brandView,
      SimpleDraweeView imageView, TextView priceView, TextView promotionView,
      TextView salePriceView, TextView nameView) {
    super(0, _root, _bindingComponent);
    this.brandView = brandView;
    this.imageView = imageView;
    this.priceView = priceView;
    this.promotionView = promotionView;
    this.salePriceView = salePriceView;
    this.nameView = nameView;
  }
}
