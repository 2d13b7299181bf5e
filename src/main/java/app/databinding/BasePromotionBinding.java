/*
 * Abstract binding for a promotion layout that keeps the SimpleDraweeView passed to its
 * constructor and exposes a Schedule field that callers set directly.
 */
package app.databinding;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.PromotionModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BasePromotionBinding extends ViewDataBinding {

    public PromotionModel.Schedule schedule;

    public final SimpleDraweeView image;

    public BasePromotionBinding(DataBindingComponent bindingComponent
        , View root
        , SimpleDraweeView image
    ) {
        // The 0 is the local observed-field count for ViewDataBinding, so this base registers no
        // observable slots.
        super(bindingComponent, root, 0);
        this.image = image;
    }
}
