package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.ProductModel;

/**
 * Base holding a promotion's name view and the bound ProductModel.Promotion. Nothing here writes
 * to the view.
 */
public abstract class AbstractPromotionBinding extends S.j_2 {
    public ProductModel.Promotion promotion;
    public final TextView nameView;

    public AbstractPromotionBinding(S.c_2 bindingComponent, View view, TextView textView) {
        super(0, view, bindingComponent);
        this.nameView = textView;
    }
}
