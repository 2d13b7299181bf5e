package app.list;

import android.view.View;

import androidx.recyclerview.widget.G0_2;

public final class EmptyViewHolder extends G0_2 {

    /**
     * Holds no state. The view is shown as given.
     */
    public EmptyViewHolder(View view) {
        super(view);
    }
}
