package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.dornelor.library.core.view.richtext.RichTextView;

/**
 * Holds a rich text view, a title and a RecyclerView. It declares no bound variable.
 */
public abstract class RichTextRecyclerBaseBinding extends S.j_2 {

    public final RichTextView richTextView;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public RichTextRecyclerBaseBinding(S.c_2 component, View root, RichTextView richTextView, RecyclerView recyclerView, TextView titleView) {
        super(0, root, component);
        this.richTextView = richTextView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
