/*
 * Base binding for a single-text layout showing a ProductModel.Promotion. The mutable promotion
 * field is for subclasses to bind, and zero observable fields are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPromotionBinding extends ViewDataBinding {
    public ProductModel.Promotion promotion;
    public final TextView nameView;

    public AbstractPromotionBinding(DataBindingComponent bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.nameView = textView;
    }
}
