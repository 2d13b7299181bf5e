package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;

/**
 * Base for one consume-detail row of two texts. consumeDetail starts null until assigned.
 */
public abstract class ItemConsumeDetailBinding extends S.j_2 {
    public StoreOrderDetailModel.ConsumeDetail consumeDetail;

    public final TextView firstText;

    public final TextView secondText;

    public ItemConsumeDetailBinding(S.c_2 bindingComponent, View root, TextView firstText,
                                    TextView secondText) {
        super(0, root, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
