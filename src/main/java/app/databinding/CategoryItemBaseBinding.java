package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ArticleModel;

/**
 * Holds the image and name views of a category item and the ArticleModel.Category they show.
 */
public abstract class CategoryItemBaseBinding extends S.j_2 {

    public final SimpleDraweeView imageView;
    public final TextView nameView;
    public ArticleModel.Category category;

    public CategoryItemBaseBinding(S.c_2 component, View root, SimpleDraweeView imageView, TextView nameView) {
        super(0, root, component);
        this.imageView = imageView;
        this.nameView = nameView;
    }
}
