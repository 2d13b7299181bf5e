/*
 * Abstract binding base that holds one name TextView and the category to show, registering no
 * observable fields with the superclass; subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryBinding2 extends ViewDataBinding {

    public final TextView nameText;

    public ProductModel.Category mCategory;

    public CategoryBinding2(DataBindingComponent _bindingComponent, View _root
        , TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
    }

}
