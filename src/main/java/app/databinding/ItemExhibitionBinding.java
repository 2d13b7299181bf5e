/*
 * Holds an image row, a SimpleDraweeView plus a TextView, fixed at construction, with an
 * ExhibitionModel.Item slot that stays null until assigned from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ExhibitionModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExhibitionBinding extends ViewDataBinding {
    public final SimpleDraweeView image;

    public final TextView text;

    /**
     * Not final and not set by this class.
     */
    public ExhibitionModel.Item item;

    public ItemExhibitionBinding(DataBindingComponent bindingComponent, View root, SimpleDraweeView image,
                                 TextView text) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.text = text;
    }
}
