/*
 * Abstract view binding holding an image view and a name view, plus a public ArticleModel.Category
 * field for subclasses to bind. It passes 0 as the local field count, so no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ArticleModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBaseBinding extends ViewDataBinding {

    public final SimpleDraweeView imageView;
    public final TextView nameView;
    public ArticleModel.Category category;

    public CategoryItemBaseBinding(DataBindingComponent component, View root, SimpleDraweeView imageView, TextView nameView) {
        super(component, root, 0);
        this.imageView = imageView;
        this.nameView = nameView;
    }
}
