/*
 * Holds six views of the popup, all supplied by the caller, and does no lookup or null check.
 * getRoot returns the constraint-layout root passed first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import androidx.viewbinding.ViewBinding;

/**
 * The promotion popup that lists the items of one product: close button, product image, name, count and the item list.
 */
public final class PromotionNoteSource implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final SimpleDraweeView productImage;
    public final TextView nameText;
    public final TextView countText;
    public final RecyclerView recyclerView;

    /**
     * nameText and countText share the TextView type, so only their position tells them apart: a
     * swap at the call site compiles but shows each in the other's slot.
     */
    public PromotionNoteSource(ConstraintLayout root, ImageView imageView, SimpleDraweeView productImage, TextView nameText, TextView countText, RecyclerView recyclerView) {
        this.root = root;
        this.imageView = imageView;
        this.productImage = productImage;
        this.nameText = nameText;
        this.countText = countText;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
