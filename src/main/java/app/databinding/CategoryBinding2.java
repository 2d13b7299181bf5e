package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.ProductModel;

/**
 * Base for a category row: one name text view plus the Category that the subclass binds into it.
 */
public abstract class CategoryBinding2 extends S.j_2 {

    public final TextView nameText;

    public ProductModel.Category mCategory;

    public CategoryBinding2(S.c_2 _bindingComponent, View _root
        , TextView nameText) {
        super(0, _root, _bindingComponent);
        this.nameText = nameText;
    }

}
