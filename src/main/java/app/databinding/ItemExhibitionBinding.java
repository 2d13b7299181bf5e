package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ExhibitionModel;

/**
 * Base for an exhibition row with a Fresco image view and a text. item starts null until assigned.
 */
public abstract class ItemExhibitionBinding extends S.j_2 {
    public final SimpleDraweeView image;

    public final TextView text;

    public ExhibitionModel.Item item;

    public ItemExhibitionBinding(S.c_2 bindingComponent, View root, SimpleDraweeView image,
                                 TextView text) {
        super(0, root, bindingComponent);
        this.image = image;
        this.text = text;
    }
}
