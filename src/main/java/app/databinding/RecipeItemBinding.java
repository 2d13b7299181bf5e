/*
 * Abstract holder for a recipe layout with three image views and a title TextView. mRecipe is the
 * current HomeModel.Recipe: RecipeCardBinding writes it in setVariable() and reads it in
 * executeBindings(). A plain write to it elsewhere does not schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.HomeModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecipeItemBinding extends ViewDataBinding {

    public RecipeItemBinding(DataBindingComponent bindingComponent, View root, SimpleDraweeView image1View, SimpleDraweeView image2View, SimpleDraweeView image3View, TextView titleView) {
        super(bindingComponent, root, 0);
        this.image1View = image1View;
        this.image2View = image2View;
        this.image3View = image3View;
        this.titleView = titleView;
    }

    public HomeModel.Recipe mRecipe;
    public final SimpleDraweeView image1View;
    public final SimpleDraweeView image2View;
    public final SimpleDraweeView image3View;
    public final TextView titleView;
}
