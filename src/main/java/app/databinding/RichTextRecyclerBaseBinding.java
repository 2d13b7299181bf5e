/*
 * Abstract view binding that holds a RichTextView, a RecyclerView and a title TextView, with no
 * model field. It passes 0 as the local field count, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.dornelor.library.core.view.richtext.RichTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RichTextRecyclerBaseBinding extends ViewDataBinding {

    public final RichTextView richTextView;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public RichTextRecyclerBaseBinding(DataBindingComponent component, View root, RichTextView richTextView, RecyclerView recyclerView, TextView titleView) {
        super(component, root, 0);
        this.richTextView = richTextView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
