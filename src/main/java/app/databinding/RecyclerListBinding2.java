package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single AndroidX RecyclerView. No bindable variable is declared here.
 */
public abstract class RecyclerListBinding2 extends S.j_2 {
  public final RecyclerView recyclerView;

  public RecyclerListBinding2(final S.c_2 bindingComponent, final View view, final RecyclerView recyclerView) {
    super(0, view, bindingComponent);
    this.recyclerView = recyclerView;
  }
}
