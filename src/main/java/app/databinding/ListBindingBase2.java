package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a title text view and a list, both fixed at construction.
 */
public abstract class ListBindingBase2 extends S.j_2 {
  public final TextView titleText;

  public final RecyclerView recyclerView;

  public ListBindingBase2(S.c_2 _bindingComponent, View _root, TextView titleText,
      RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }
}
