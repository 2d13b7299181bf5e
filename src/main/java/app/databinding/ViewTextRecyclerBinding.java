/*
 * Holds four TextViews and a RecyclerView as final fields, set once by the constructor, plus a
 * CartProductRow slot that starts null. The class adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.CartProductRow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTextRecyclerBinding extends ViewDataBinding {
    public final TextView firstText;

    /**
     * Mutable and never set here, so it is null until a caller assigns it.
     */
    public CartProductRow viewModel;

    public final TextView secondText;

    public final TextView fourthText;

    public final RecyclerView list;

    public final TextView thirdText;

    /**
     * The text parameters run first to fourth, then the list, which is not the order the fields
     * are declared in.
     */
    public ViewTextRecyclerBinding(DataBindingComponent bindingComponent, View root, TextView firstText,
                                   TextView secondText, TextView thirdText, TextView fourthText, RecyclerView list) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.list = list;
    }
}
