package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a cart present row: the promotion view and the sold-out label. presentCard stays null
 * until the subclass sets it.
 */
public abstract class PresentPromotionBindingBase extends ViewDataBinding {
    public final View promotionView;

    public final TextView soldOutLabel;

    public Object presentCard;

    public PresentPromotionBindingBase(DataBindingComponent bindingComponent, View root, View promotionView, TextView soldOutLabel) {
        super(bindingComponent, root, 0);
        this.promotionView = promotionView;
        this.soldOutLabel = soldOutLabel;
    }
}
