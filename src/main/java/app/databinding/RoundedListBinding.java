/*
 * Declares the abstract base of a rounded card layout whose title text, list and footer action
 * text are each stored once in a final field. The RecyclerView imported here is not the androidx
 * one. No observable local fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.recycler.RecyclerView;
import net.dornelor.library.core.view.round.RoundedConstraintView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RoundedListBinding extends ViewDataBinding {

  public final RoundedConstraintView cardView;

  public final TextView titleText;

  public final RecyclerView listView;

  public final TextView footerAction;

  public RoundedListBinding(DataBindingComponent bindingComponent, View root, RoundedConstraintView cardView, TextView titleText,
      RecyclerView listView, TextView footerAction) {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.titleText = titleText;
    this.listView = listView;
    this.footerAction = footerAction;
  }

}
