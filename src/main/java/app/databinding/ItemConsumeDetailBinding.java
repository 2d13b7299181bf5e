/*
 * Holds a row of two TextViews, fixed at construction, and a public
 * StoreOrderDetailModel.ConsumeDetail slot that starts null and is not set here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConsumeDetailBinding extends ViewDataBinding {
    public StoreOrderDetailModel.ConsumeDetail consumeDetail;

    public final TextView firstText;

    public final TextView secondText;

    public ItemConsumeDetailBinding(DataBindingComponent bindingComponent, View root, TextView firstText,
                                    TextView secondText) {
        // The 0 is the observable local field count given to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
