/*
 * Holds four views supplied ready-made by the caller, with no lookup or null check of its own.
 * getRoot returns the constraint-layout root, which is the view a host attaches.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The discount popup: close button, the discount lines and their total.
 */
public final class ProductDiscountBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView valueText;

    /**
     * Argument order matters: the close ImageView comes before the list and the total text.
     */
    public ProductDiscountBinding(ConstraintLayout root, ImageView imageView, RecyclerView recyclerView, TextView valueText) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.valueText = valueText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
