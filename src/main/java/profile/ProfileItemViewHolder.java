/*
 * Form view holder that looks up its two text views once, at construction, so binding code can set
 * them without repeated view lookups.
 */
package profile;

import android.view.View;
import android.widget.TextView;

import app.form.FormViewHolder;

import tw.com.cydatro.app.R;

public final class ProfileItemViewHolder extends FormViewHolder {
    public final TextView pointText;
    public final TextView dateRange;

    public ProfileItemViewHolder(View view) {
        super(view);
        this.pointText = view.findViewById(R.id.name);
        this.dateRange = view.findViewById(R.id.date);
    }
}
