/*
 * Keeps the linear-layout root with its title text, target list and toolbar, all supplied by the
 * caller without lookup. getRoot returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;

/**
 * The share popup: a toolbar, the shared item's title and the list of share targets.
 */
public final class ShareDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView buttonTitle;
    public final RecyclerView listItems;
    public final MaterialToolbar toolbar;

    /**
     * Nothing is checked here, so a null view surfaces only when a caller uses that field.
     */
    public ShareDialogBinding(LinearLayout root, TextView buttonTitle, RecyclerView listItems, MaterialToolbar toolbar) {
        this.root = root;
        this.buttonTitle = buttonTitle;
        this.listItems = listItems;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
