package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import app.checkout.view.ProductEntry;

public abstract class BaseCardBinding extends S.j_2 {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final SimpleDraweeView logoView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView oldPriceView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView titleView;

  public ProductEntry viewModel;

  public BaseCardBinding(final S.c_2 bindingComponent,
      @NonNull final View root, final TextView titleView, final MaterialButton actionButton,
      final SimpleDraweeView imageView, final TextView priceView, final TextView oldPriceView,
      final TextView badgeView, final SimpleDraweeView logoView, final LinearLayout container) {
    super(0, root, bindingComponent);

    this.titleView = titleView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.priceView = priceView;
    this.oldPriceView = oldPriceView;
    this.badgeView = badgeView;
    this.logoView = logoView;
    this.container = container;
  }
}
