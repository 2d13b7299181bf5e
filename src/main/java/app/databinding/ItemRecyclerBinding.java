/*
 * Holds two TextViews and a RecyclerView, fixed at construction, plus a ProductItem2 slot that
 * starts null and is assigned from outside this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.ProductItem2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecyclerBinding extends ViewDataBinding {
    public final TextView firstText;

    public final RecyclerView list;

    public final TextView secondText;

    public ProductItem2 viewModel;

    /**
     * The list comes last in the parameters but is assigned before secondText. The order of the
     * assignments has no effect.
     */
    public ItemRecyclerBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText,
                               RecyclerView list) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.list = list;
        this.secondText = secondText;
    }
}
