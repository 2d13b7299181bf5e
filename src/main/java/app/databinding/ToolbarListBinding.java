package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.cart.CartViewModel;
import app.checkout.StepItemClickListener;

public abstract class ToolbarListBinding extends S.j_2 {
  public StepItemClickListener mProductState;

  public CartViewModel mListState;

  public final MaterialButton actionButton;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public final TextView titleView;

  /**
   * Parameter order is button, recycler, toolbar, title. The constructor leaves both state fields
   * null.
   */
  public ToolbarListBinding(S.c_2 _bindingComponent, View _root,
      MaterialButton actionButton, RecyclerView recyclerView, MaterialToolbar toolbar,
      TextView titleView) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }
}
