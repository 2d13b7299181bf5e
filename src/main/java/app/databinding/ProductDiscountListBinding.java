/*
 * Stores a constraint-layout root with its action image and list, all passed in by the caller and
 * never looked up here. getRoot returns that root unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The notes popup: the list of notes and the button that closes it.
 */
public final class ProductDiscountListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView actionButton;
    public final RecyclerView recyclerView;

    /**
     * Nothing is checked, so a null argument surfaces only when that field is used.
     */
    public ProductDiscountListBinding(ConstraintLayout root, ImageView actionButton, RecyclerView recyclerView) {
        this.root = root;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
