package app.databinding;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.PromotionModel;

public abstract class BasePromotionBinding extends S.j_2 {

    public PromotionModel.Schedule schedule;

    public final SimpleDraweeView image;

    /**
     * image is fixed at construction. schedule is a mutable field with no change flag in this
     * type.
     */
    public BasePromotionBinding(S.c_2 bindingComponent
        , View root
        , SimpleDraweeView image
    ) {
        super(0, root, bindingComponent);
        this.image = image;
    }
}
