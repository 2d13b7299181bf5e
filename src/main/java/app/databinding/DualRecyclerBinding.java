package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for two RecyclerViews given at construction. Neither field can be replaced
 * later.
 */
public abstract class DualRecyclerBinding extends S.j_2 {

  @NonNull
  public final RecyclerView firstList;
  @NonNull
  public final RecyclerView secondList;
  public DualRecyclerBinding(S.c_2 bindingComponent, View root,
      RecyclerView firstList, RecyclerView secondList) {
    super(0, root, bindingComponent);
    this.firstList = firstList;
    this.secondList = secondList;
  }
}
