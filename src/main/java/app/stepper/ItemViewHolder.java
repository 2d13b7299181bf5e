/*
 * Groups a row's container, rounded badge and two text views in final fields set once by the
 * constructor; the class adds no behavior of its own.
 */
package app.stepper;

import android.widget.LinearLayout;
import android.widget.TextView;

import net.dornelor.library.core.view.round.RoundedTextView;

public final class ItemViewHolder {
    public final LinearLayout container;
    public final RoundedTextView badge;
    public final TextView label;
    public final TextView subtitle;

    public ItemViewHolder(LinearLayout container, RoundedTextView badge, TextView label, TextView subtitle) {
        this.container = container;
        this.badge = badge;
        this.label = label;
        this.subtitle = subtitle;
    }
}
