package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a button, a list and a title. It declares no variables.
 */
public abstract class ButtonRecyclerBinding extends S.j_2 {

    public final MaterialButton button;

    public final RecyclerView listView;

    public final TextView titleText;

    public ButtonRecyclerBinding(S.c_2 bindingComponent, View root, MaterialButton button, RecyclerView listView, TextView titleText) {
        super(0, root, bindingComponent);
        this.button = button;
        this.listView = listView;
        this.titleText = titleText;
    }
}
